package unnamed;

/**
 * Passes on a failure raised inside a reflective call: unchecked ones as they are, others wrapped.
 */
public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    public static void report(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }
}
