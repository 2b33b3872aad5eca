package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListUtils {

    public static void sortIfNeeded(List list, Comparator comparator) {
        // Lists of size 0 or 1 are left untouched and the comparator is never called.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** A read-only copy: later changes to the list do not reach it. */
    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
