package unnamed;

import com.google.common.collect.MultimapBuilder;

import java.util.function.Supplier;

/**
 * kind 0 expects a ListMultimapBuilder and any other kind a SetMultimapBuilder; a mismatch throws
 * ClassCastException in get. Each get builds a new multimap.
 */
public final class MultimapSupplier implements Supplier {
    public final int kind;
    public final MultimapBuilder builder;

    public MultimapSupplier(MultimapBuilder multimapBuilder, int i) {
        this.kind = i;
        this.builder = multimapBuilder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        MultimapBuilder multimapBuilder = this.builder;
        switch (i) {
            case 0:
                return ((MultimapBuilder.ListMultimapBuilder) multimapBuilder).build();
            default:
                return ((MultimapBuilder.SetMultimapBuilder) multimapBuilder).build();
        }
    }
}
