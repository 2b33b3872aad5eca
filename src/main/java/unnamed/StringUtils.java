package unnamed;

import java.util.Iterator;

/**
 * The offset of a cell in a row, and the failure for a list expected to be empty.
 */
public final class StringUtils {
    private StringUtils() {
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
