package unnamed;

/**
 * The subscription-update settings of a purchase; a one-time purchase keeps the defaults.
 */
public final class ProductCache {
    public ProductCache(int kind) {
    }
}
