package unnamed;

/**
 * An app offered in a picker: its key (the flattened component name) and whether it is chosen.
 */
public class AppEntry {
    public final String appKey;
    public boolean selected;

    public AppEntry(String appKey) {
        this.appKey = appKey;
    }
}
