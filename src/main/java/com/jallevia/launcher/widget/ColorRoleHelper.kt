/*
 * Maps a role name to an ARGB colour from a pair of option lists, where the first holds accent
 * options and the second holds surface options. A role either returns a stored colour as it is or
 * picks a tone from a palette seeded by a stored colour. The "on_" roles then pass their
 * foreground through a contrast check against the matching background. Unknown roles and a null
 * pair give transparent.
 */
package com.jallevia.launcher.widget

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.android.customization.model.color.ColorCustomOption
import com.android.internal.graphics.cam.Cam
import unnamed.SchemeStyle

object ColorRoleHelper {
    // Falls back to white or black when the foreground barely contrasts with an opaque background.
    private fun adjustColorContrast(background: Int, foreground: Int): Int {
        // The alpha test comes first because ColorUtils.calculateContrast throws for a translucent
        // background.
        if (Color.alpha(background) == 255 && ColorUtils.calculateContrast(foreground, background) < 2.0) {
            return if (ColorUtils.calculateContrast(Color.WHITE, background) > ColorUtils.calculateContrast(Color.BLACK, background)) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        }
        return foreground
    }

    /**
     * The first list must be non-empty with non-empty colour arrays, or indexing throws; surface
     * roles also need the second element to be a list.
     */
    @Suppress("UNCHECKED_CAST")
    fun getColorByRole(monetColors: Pair<*, *>?, role: String): Int {
        monetColors ?: return Color.TRANSPARENT
        val primaryColors = monetColors.second
        val accentColors = monetColors.first as List<ColorCustomOption.ColorCustomInfo>
        val sourcePrimary = accentColors[0].colors[0]
        // The style is fixed to TONAL_SPOT, so every CONTENT comparison below is false and only
        // the chroma test decides the fallback.
        val scheme = SchemeStyle.TONAL_SPOT
        val coreSpec = scheme.coreSpec
        // Transparent or low-chroma seeds fall back to a default blue unless the style is CONTENT.
        val sourceCam = Cam.fromInt(sourcePrimary)
        val seedCam = Cam.fromInt(
            if (sourcePrimary == Color.TRANSPARENT || scheme != SchemeStyle.CONTENT && sourceCam.chroma < 5.0f) {
                0xFF1B6EF3.toInt()
            } else {
                sourcePrimary
            }
        )
        // Each palette is indexed by tone; roles below take fixed indices such as n1[9] or a1[10].
        val a1 = coreSpec.accent1.shades(seedCam)
        coreSpec.accent2.shades(seedCam)
        val a3 = coreSpec.accent3.shades(seedCam)
        val n1 = coreSpec.neutral1.shades(seedCam)
        coreSpec.neutral2.shades(seedCam)
        when (role) {
            "surface" -> {
                // A surface colour that is present and not transparent wins; otherwise neutral
                // tone n1[9] is used.
                if (!(primaryColors as Collection<*>).isEmpty()) {
                    val surfaceList = primaryColors as List<ColorCustomOption.ColorCustomInfo>
                    if (surfaceList[0].colors[0] != Color.TRANSPARENT) {
                        return surfaceList[0].colors[0]
                    }
                }
                return n1[9]
            }
            "on_surface" -> {
                val hasSurfaceColor = !(primaryColors as Collection<*>).isEmpty() &&
                    (primaryColors as List<ColorCustomOption.ColorCustomInfo>)[0].colors[0] != Color.TRANSPARENT
                val primaryOnSurfaceColor = if (hasSurfaceColor) {
                    (primaryColors as List<ColorCustomOption.ColorCustomInfo>)[0].colors[0]
                } else {
                    n1[9]
                }
                // With a surface colour, the foreground is tone 9 of a palette seeded by that same
                // colour, so it keeps the surface's hue; without one, the primary accent is used
                // as is.
                val primaryColorWithPrimaryHue = if (hasSurfaceColor) {
                    val primaryColor = (primaryColors as List<ColorCustomOption.ColorCustomInfo>)[0].colors[0]
                    val surfaceSpec = scheme.coreSpec
                    val primaryCam = Cam.fromInt(primaryColor)
                    val surfaceSeed = Cam.fromInt(
                        if (primaryColor != Color.TRANSPARENT && (scheme == SchemeStyle.CONTENT || !(primaryCam.chroma < 5.0f))) {
                            primaryColor
                        } else {
                            0xFF1B6EF3.toInt()
                        }
                    )
                    val surfaceAccent1 = surfaceSpec.accent1.shades(surfaceSeed)
                    surfaceSpec.accent2.shades(surfaceSeed)
                    surfaceSpec.accent3.shades(surfaceSeed)
                    surfaceSpec.neutral1.shades(surfaceSeed)
                    surfaceSpec.neutral2.shades(surfaceSeed)
                    surfaceAccent1[9]
                } else {
                    accentColors[0].colors[0]
                }
                return adjustColorContrast(primaryOnSurfaceColor, primaryColorWithPrimaryHue)
            }
            "on_secondary" -> {
                // A second accent option seeds its own palette and tone 8 becomes the foreground;
                // otherwise tone 8 of a3 from the first seed is used.
                val secondaryOnSecondaryColor = if (accentColors.size > 1) {
                    val color = accentColors[1].colors[0]
                    val secondarySpec = scheme.coreSpec
                    val colorCam = Cam.fromInt(color)
                    val secondarySeed = Cam.fromInt(
                        if (color != Color.TRANSPARENT && (scheme == SchemeStyle.CONTENT || !(colorCam.chroma < 5.0f))) {
                            color
                        } else {
                            0xFF1B6EF3.toInt()
                        }
                    )
                    val secondaryAccent1 = secondarySpec.accent1.shades(secondarySeed)
                    secondarySpec.accent2.shades(secondarySeed)
                    secondarySpec.accent3.shades(secondarySeed)
                    secondarySpec.neutral1.shades(secondarySeed)
                    secondarySpec.neutral2.shades(secondarySeed)
                    secondaryAccent1[8]
                } else {
                    a3[8]
                }
                val secondaryColorWithSecondaryHue = if (accentColors.size > 1) {
                    accentColors[1].colors[0]
                } else {
                    accentColors[0].colors[0]
                }
                // The background is chosen exactly as the "secondary" role chooses it.
                return adjustColorContrast(secondaryColorWithSecondaryHue, secondaryOnSecondaryColor)
            }
            "secondary" -> {
                return if (accentColors.size > 1) {
                    accentColors[1].colors[0]
                } else {
                    accentColors[0].colors[0]
                }
            }
            "primary" -> return accentColors[0].colors[0]
            "on_primary" -> {
                // A third accent option gives the on-primary colour directly; otherwise a1[10] is
                // used, and either is then checked against the primary colour.
                val primaryOnPrimaryColor = if (accentColors.size > 2) {
                    accentColors[2].colors[0]
                } else {
                    a1[10]
                }
                val primaryColor = accentColors[0].colors[0]
                return adjustColorContrast(primaryColor, primaryOnPrimaryColor)
            }
        }

        // Role names match case-sensitively, so "Primary" ends here as transparent.
        return Color.TRANSPARENT
    }
}
