package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a one-entry list of a decoder factory for an image loader's decoder list.
 */
public final class DecoderSupplier implements Function0 {
    private final DecoderFactory factory;

    public DecoderSupplier(DecoderFactory factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(this.factory);
    }
}
