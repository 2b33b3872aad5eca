package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's Iterable.toMutableList for Java callers: a new list holding the collection's items. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
