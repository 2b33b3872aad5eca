package unnamed;

/**
 * Binds the pages of a source to the decoding task that fills them.
 */
public final class PageBinding {
    public final PageSource source;
    public final AssetTask task;

    public PageBinding(PageSource source, AssetTask task) {
        this.source = source;
        this.task = task;
    }
}
