// Stand-in for androidx.slice's Slice (androidx.slice is not served here): an ordered list of items.
package androidx.slice;

import java.util.List;

/**
 * An ordered list of SliceItems; an item may hold a nested Slice.
 */
public final class Slice {
    private final List<SliceItem> items;

    public Slice(List<SliceItem> items) {
        this.items = items;
    }

    public List<SliceItem> getItems() {
        return this.items;
    }
}
