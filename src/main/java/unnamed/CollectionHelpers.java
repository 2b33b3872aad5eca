package unnamed;

import java.util.Collection;
import java.util.List;

/** Kotlin's Iterable.toMutableList for Java callers, under the name ThemeLoadCoroutine calls; ListCopies does the copy. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List toMutableList(Collection items) {
        return ListCopies.toMutableList(items);
    }
}
