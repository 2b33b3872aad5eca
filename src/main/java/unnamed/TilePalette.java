package unnamed;

/** The four preview colours (ARGB) a colour tile shows in its swatches. */
public final class TilePalette {
    public final int[] colors;

    public TilePalette(int[] colors) {
        this.colors = colors;
    }
}
