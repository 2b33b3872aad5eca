/*
 * Merges the second Guava builder into the first, in the form of a BinaryOperator that combines
 * partial results. kind selects the builder type: 0 range set, 1 list, 2 set, 3 map, 4 list
 * multimap, and any other value a sorted map.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedMap;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MergeBuilderOperator implements BinaryOperator {
   public final int kind;

   public MergeBuilderOperator(int kind) {
      this.kind = kind;
   }

    /**
     * Delegates to the BiFunction default, which applies after to the result of apply.
     */
    public BiFunction andThen(Function after) {
        int kind = this.kind;
        return BinaryOperator.super.andThen(after);
    }

    @Override
    public final Object apply(Object input1, Object input2) {
        Object obj;
        // Each case builds input2 and adds its contents into input1, then returns input1's builder
        // so accumulation can continue; input2 is left unchanged. For maps, a key that appears in
        // both builders makes the final build of input1 throw.
        switch (kind) {
            case 0:
                obj = ((ImmutableRangeSet.Builder) input1).addAll(((ImmutableRangeSet.Builder) input2).build());
                break;
            case 1:
                obj = ((ImmutableList.Builder) input1).addAll(((ImmutableList.Builder) input2).build());
                break;
            case 2:
                obj = ((ImmutableSet.Builder) input1).addAll(((ImmutableSet.Builder) input2).build());
                break;
            case 3:
                obj = ((ImmutableMap.Builder) input1).putAll(((ImmutableMap.Builder) input2).build());
                break;
            case 4:
                obj = ((ImmutableListMultimap.Builder) input1).putAll(((ImmutableListMultimap.Builder) input2).build());
                break;
            // Any kind outside 0 to 4, including negative values, is treated as a sorted map.
            default:
                obj = ((ImmutableSortedMap.Builder) input1).putAll(((ImmutableSortedMap.Builder) input2).build());
        }
        return obj;
    }
}
