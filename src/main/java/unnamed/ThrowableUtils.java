package unnamed;

/**
 * Throws any Throwable, checked ones included, without wrapping it.
 */
public final class ThrowableUtils {
    public static void rethrow(Throwable throwable) {
        ThrowableUtils.<RuntimeException>sneakyThrow(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
