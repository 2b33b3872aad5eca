package unnamed;

/**
 * Small shared checks.
 */
public final class TypefaceFactory {
    /**
     * Throws a NullPointerException when the value is null.
     */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
