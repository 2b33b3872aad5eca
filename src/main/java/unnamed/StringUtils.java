package unnamed;

/**
 * Small string and arithmetic helpers.
 */
public final class StringUtils {
    private StringUtils() {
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
}
