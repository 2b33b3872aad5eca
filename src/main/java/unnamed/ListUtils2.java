package unnamed;

import java.util.Collection;

/**
 * Small checks on lists.
 */
public final class ListUtils2 {
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
