package unnamed;

/**
 * The tag keys TaskRunnable mode 12 sets on views: the time of the last update and a tag to clear;
 * -1 leaves that step out.
 */
public final class ViewTagger {
    public final int timeTagKey;
    public final int clearTagKey;

    public ViewTagger(int timeTagKey, int clearTagKey) {
        this.timeTagKey = timeTagKey;
        this.clearTagKey = clearTagKey;
    }
}
