/*
 * Applies one of three behaviors chosen by the kind number given at construction. Kind 0 ignores
 * the input and returns the stored target cast to TonalPalette. Kind 1 uses the target as a
 * Comparator to build an ImmutableSortedMultiset from the input Multiset. Any other kind ignores
 * the target and returns TemperatureCache.rawTemperature of the input Hct.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;


import java.util.Comparator;
import java.util.function.Function;

public final class DispatchingFunction implements Function {
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return (TonalPalette) this.target;
            }
            case 1: {
                Comparator comparator = (Comparator)this.target;
                return ImmutableSortedMultiset.copyOf(comparator, (Multiset)object);
            }
        }
        // Reached for every kind other than 0 and 1; a non-Hct input fails the cast with
        // ClassCastException.
        return TemperatureCache.rawTemperature((Hct)object);
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        // Both branches call the default implementation, so chaining works the same for every
        // kind.
        if (this.kind != 1) {
            return Function.super.andThen(function);
        }
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        if (this.kind != 1) {
            return Function.super.compose(function);
        }
        return Function.super.compose(function);
    }

    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public DispatchingFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
