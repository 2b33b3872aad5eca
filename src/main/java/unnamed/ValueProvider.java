package unnamed;

/**
 * Single-method supplier. Whether invoke may return null is left to each implementation.
 */
public interface ValueProvider {
    Object invoke();
}
