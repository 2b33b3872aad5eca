package unnamed;

import java.util.Iterator;

/**
 * An iterator whose elements come from nextValue(); ReadOnlyIterator hands next() to it.
 */
public interface ValueIterator extends Iterator {
    /** Returns the next element. */
    Object nextValue();
}
