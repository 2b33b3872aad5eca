package unnamed;

import android.util.Log;

/**
 * A Timber-style log tree: tag(...) sets the tag that the next debug() or info() line uses.
 */
public final class LogTree {
    private static String tag = "AppLog";

    public void tag(String tag) {
        LogTree.tag = tag;
    }

    public static void debug() {
        Log.d(tag, "callback");
    }

    public static void info() {
        Log.i(tag, "callback");
    }
}
