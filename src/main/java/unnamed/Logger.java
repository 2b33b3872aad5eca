package unnamed;

import android.util.Log;

/**
 * Logs the launcher's notes, warnings and errors under one tag.
 */
public final class Logger {
    private static final String TAG = "Launcher";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
