package unnamed;

/**
 * String helpers the compiled string concatenations call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
