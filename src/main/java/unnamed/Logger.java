package unnamed;

/**
 * Fails a broken precondition with its message: an argument (i, warn) or a state (error).
 */
public final class Logger {
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
