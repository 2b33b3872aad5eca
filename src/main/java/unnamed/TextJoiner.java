package unnamed;

/**
 * String building helpers.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** The prefix followed by the value's text. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
