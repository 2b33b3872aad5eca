/*
 * Gives a read-only view over a range of another Kotlin list without copying elements. Each read
 * goes to the backing list at offset plus index.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class SubList extends kotlin.collections.AbstractList implements RandomAccess {
    public final kotlin.collections.AbstractList list;
    public final int offset;
    public final int size;

    public SubList(kotlin.collections.AbstractList list, int fromIndex, int toIndex) {
        super();
        this.list = list;
        this.offset = fromIndex;
        // Rejects ranges outside 0 to the backing size, and ranges where fromIndex exceeds
        // toIndex. For example, 2 to 5 on a six-element list gives size 3.
        Objects.checkFromToIndex(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        Object result;
        // The bound is this view's size, not the backing list's size, so index 3 of a size-3 view
        // fails even when the backing list is longer.
        if (index >= 0 && index < this.size) {
            result = this.list.get(this.offset + index);
        } else {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }

        return result;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, this.size);
        // Nested views flatten: offsets add up, and each level reads the original list. For
        // example, subList(1, 3) of a view at offset 2 reads backing indices 3 and 4.
        return new SubList(this.list, this.offset + fromIndex, this.offset + toIndex);
    }
}
