package unnamed;

/**
 * Where a picked breath-light colour goes: the preview swatch, slot index of the colour array, and
 * the settings screen that owns them.
 */
public class ColorPickTarget {
    public final Object preview;
    public final Object colors;
    public final int index;
    public final Object owner;

    public ColorPickTarget(Object preview, Object colors, int index, Object owner) {
        this.preview = preview;
        this.colors = colors;
        this.index = index;
        this.owner = owner;
    }
}
