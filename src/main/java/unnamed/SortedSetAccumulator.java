/*
 * Adds each element to an ImmutableSortedSet.Builder. A first argument of any other type fails
 * with ClassCastException, and andThen keeps the interface default.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.function.BiConsumer;

public final class SortedSetAccumulator implements BiConsumer {
    @Override
    public final void accept(Object builder, Object element) {
        ((ImmutableSortedSet.Builder) builder).add(element);
    }

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }
}
