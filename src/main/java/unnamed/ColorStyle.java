package unnamed;

/**
 * The palette style a colour tile applies (the platform's theme styles). Each style holds the
 * palettes its colour schemes are made of: chroma of the primary, secondary and tertiary accents
 * (the tertiary hue turned by 60 degrees) and of the two neutrals.
 */
public enum ColorStyle {
    SPRITZ(12, 8, 16, 2, 2),
    TONAL_SPOT(36, 16, 24, 4, 8),
    VIBRANT(48, 24, 32, 10, 12),
    EXPRESSIVE(40, 24, 32, 8, 12),
    RAINBOW(48, 16, 24, 0, 0),
    FRUIT_SALAD(48, 36, 36, 10, 16),
    CONTENT(48, 16, 24, 4, 8),
    MONOCHROMATIC(0, 0, 0, 0, 0);

    public final StylePalettes palettes;

    ColorStyle(double primary, double secondary, double tertiary, double neutral, double neutralVariant) {
        this.palettes = new StylePalettes(new TonalPaletteSpec(0, primary), new TonalPaletteSpec(0, secondary),
                new TonalPaletteSpec(60, tertiary), new TonalPaletteSpec(0, neutral), new TonalPaletteSpec(0, neutralVariant));
    }
}
