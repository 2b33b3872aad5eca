/*
 * A List that is also RandomAccess and returns a nested IndexedList for a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList getSubListAt(int i);
}
