package unnamed;

/**
 * Option keys of the image decoders: the decode concurrency limit, the platform decoder switch and its policy.
 */
public final class DecoderOptions {
    public static final TypeKey CONCURRENCY_LIMIT = new TypeKey();
    public static final TypeKey PLATFORM_DECODER_ENABLED = new TypeKey();
    public static final TypeKey DECODER_POLICY = new TypeKey();

    private DecoderOptions() {
    }
}
