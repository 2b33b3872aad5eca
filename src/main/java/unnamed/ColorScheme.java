package unnamed;

import java.util.ArrayList;

/**
 * The colour scheme a seed colour gives in a style, light or dark: the shades of the three accents
 * and the two neutrals. A seed of 0 or of chroma below 5 uses the default blue, except in CONTENT.
 */
public final class ColorScheme {
    public static final int DEFAULT_SEED = -14979341;
    public final boolean dark;
    public final ArrayList<Integer> accent1;
    public final ArrayList<Integer> accent2;
    public final ArrayList<Integer> accent3;
    public final ArrayList<Integer> neutral1;
    public final ArrayList<Integer> neutral2;

    public ColorScheme(int seed, boolean dark, ColorStyle style) {
        this.dark = dark;
        int keyColor = seed == 0 || style != ColorStyle.CONTENT && HctColor.fromInt(seed).chroma < 5.0 ? DEFAULT_SEED : seed;
        HctColor key = HctColor.fromInt(keyColor);
        this.accent1 = style.palettes.primaryPalette.generateShades(key);
        this.accent2 = style.palettes.secondaryPalette.generateShades(key);
        this.accent3 = style.palettes.tertiaryPalette.generateShades(key);
        this.neutral1 = style.palettes.neutralPalette.generateShades(key);
        this.neutral2 = style.palettes.neutralVariantPalette.generateShades(key);
    }
}
