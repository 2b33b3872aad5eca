package unnamed;

/**
 * Single-method supplier. Whether provide may return null is left to each implementation.
 */
public interface ValueProvider {
    dramerex.pg provide();
}
