package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection helpers of the image-loader builder.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element; an empty iterable throws NoSuchElementException. */
    public static Object first(Iterable iterable) {
        return iterable.iterator().next();
    }

    /** A new mutable list with the elements of the collection, in order. */
    public static ArrayList toList(Collection collection) {
        return new ArrayList(collection);
    }
}
