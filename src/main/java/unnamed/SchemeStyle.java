package unnamed;

/**
 * Colour scheme styles: the palettes (accent1-3, neutral1-2) each style makes from a seed colour.
 * TONAL_SPOT is the default; CONTENT keeps the seed's own chroma.
 */
public enum SchemeStyle {
    TONAL_SPOT(new CoreSpec(new TonalSpec(0, 36, 0), new TonalSpec(0, 16, 0), new TonalSpec(60, 24, 0),
            new TonalSpec(0, 4, 0), new TonalSpec(0, 8, 0))),
    CONTENT(new CoreSpec(new TonalSpec(0, 0, 1f), new TonalSpec(0, 0, 0.33f), new TonalSpec(0, 0, 0.66f),
            new TonalSpec(0, 0, 0.0833f), new TonalSpec(0, 0, 0.1666f)));

    public final CoreSpec coreSpec;

    SchemeStyle(CoreSpec coreSpec) {
        this.coreSpec = coreSpec;
    }

    /** The five palettes of a style. */
    public static final class CoreSpec {
        public final TonalSpec accent1;
        public final TonalSpec accent2;
        public final TonalSpec accent3;
        public final TonalSpec neutral1;
        public final TonalSpec neutral2;

        CoreSpec(TonalSpec accent1, TonalSpec accent2, TonalSpec accent3, TonalSpec neutral1, TonalSpec neutral2) {
            this.accent1 = accent1;
            this.accent2 = accent2;
            this.accent3 = accent3;
            this.neutral1 = neutral1;
            this.neutral2 = neutral2;
        }
    }
}
