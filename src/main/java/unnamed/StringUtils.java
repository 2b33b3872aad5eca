package unnamed;

import java.util.Iterator;

/**
 * String helpers the compiled string concatenations call, and the offset of a cell in a row.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The parts appended to sb, in order. */
    public static String concat(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The start of cell index in a row of cells size wide with gap between them, after lead. */
    public static int computeOffset(int size, int gap, int index, int lead) {
        return (size + gap) * index + lead;
    }

    /** The failure for a list that was expected to be empty: it names the element found. */
    public static IllegalStateException missingElement(Iterator it) {
        return new IllegalStateException("Unexpected element: " + it.next());
    }
}
