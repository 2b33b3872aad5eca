package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value: kind 2 a one-entry list of a registered component, kind 4 the components
 * of an image-loader builder.
 */
public final class ValueSupplier implements Function0 {
    private final Object value;
    private final int kind;

    public ValueSupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            return ((ComponentBuilder) this.value).components;
        }
        return Collections.singletonList(this.value);
    }
}
