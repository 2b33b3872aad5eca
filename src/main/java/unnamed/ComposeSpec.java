package unnamed;

/**
 * A spec built from a compose state's parts: a node for each side, the start and end layers, and
 * the decoding task.
 */
public final class ComposeSpec {
    public final ComposeNode top;
    public final ComposeNode bottom;
    public final ComposeNode left;
    public final ComposeNode right;
    public final ComposeLayer start;
    public final ComposeLayer end;
    public final AssetTask task;

    public ComposeSpec(ComposeNode top, ComposeNode bottom, ComposeNode left, ComposeNode right,
                       ComposeLayer start, ComposeLayer end, AssetTask task) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.start = start;
        this.end = end;
        this.task = task;
    }
}
