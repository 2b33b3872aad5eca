/*
 * Keeps the five tonal palettes of a colour style together as final references. The constructor
 * sets them once, in the order primary, secondary, tertiary, neutral, neutral variant.
 */
package unnamed;

/** The five palettes of a colour style: three accents and two neutrals. */
public final class StylePalettes {
    public final TonalPaletteSpec primaryPalette;
    public final TonalPaletteSpec secondaryPalette;
    public final TonalPaletteSpec tertiaryPalette;
    public final TonalPaletteSpec neutralPalette;
    public final TonalPaletteSpec neutralVariantPalette;

    /**
     * Each argument is stored as given, with no null check, so a null argument leaves that palette
     * field null.
     */
    public StylePalettes(TonalPaletteSpec primaryPalette, TonalPaletteSpec secondaryPalette, TonalPaletteSpec tertiaryPalette,
            TonalPaletteSpec neutralPalette, TonalPaletteSpec neutralVariantPalette) {
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.neutralVariantPalette = neutralVariantPalette;
    }
}
