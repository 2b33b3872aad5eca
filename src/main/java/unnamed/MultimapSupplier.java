/*
 * Supplier that builds a new Guava multimap on each get: kind 0 casts the builder to a
 * list-multimap builder and every other kind to a set-multimap builder, so the builder's type must
 * match kind.
 */
package unnamed;

import com.google.common.collect.MultimapBuilder;

import java.util.function.Supplier;

public final class MultimapSupplier implements Supplier {
    public final int kind;
    public final MultimapBuilder builder;

    public MultimapSupplier(MultimapBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((MultimapBuilder.ListMultimapBuilder) this.builder).build();
            default:
                return ((MultimapBuilder.SetMultimapBuilder) this.builder).build();
        }
    }
}
