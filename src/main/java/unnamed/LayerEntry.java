package unnamed;

/**
 * One layer drawn by the parallax wallpaper.
 */
public class LayerEntry {
    public final Object layer;

    public LayerEntry(Object layer) {
        this.layer = layer;
    }
}
