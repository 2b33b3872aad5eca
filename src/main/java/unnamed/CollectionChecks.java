package unnamed;

import java.util.Collection;

/** Small collection tests. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Whether the collection holds at least one element. */
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
