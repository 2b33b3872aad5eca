package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's listOf(element) for Java callers: a read-only list of one item. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }
}
