package unnamed;

/**
 * The bitmap decoder factory of an image loader.
 */
public final class DecoderFactory {
}
