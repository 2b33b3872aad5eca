package unnamed;

/**
 * The app's log, Timber style: AppLog.tree.tag(...) names the next line.
 */
public final class AppLog {
    public static final LogTree tree = new LogTree();
}
