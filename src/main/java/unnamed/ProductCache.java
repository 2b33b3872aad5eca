package unnamed;

/**
 * The subscription-update settings of a purchase; a one-time purchase keeps the defaults.
 */
public final class ProductCache {
    /** The shared instance an image loader's exception handler is given. */
    public static final ProductCache DEFAULT = new ProductCache(0);

    public ProductCache(int kind) {
    }
}
