package unnamed;

/**
 * Builds a message from a fixed prefix and a number.
 */
public final class NumberText {
    private NumberText() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
