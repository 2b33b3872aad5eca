package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.toMutableList for Java callers, under the name ThemeLoadCoroutine calls. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }
}
