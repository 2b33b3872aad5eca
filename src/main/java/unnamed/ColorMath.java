package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Colour conversions.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** The sRGB colour of a CIE XYZ value (D65, Y on 0..100). */
    public static int xyzToArgb(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }

    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
