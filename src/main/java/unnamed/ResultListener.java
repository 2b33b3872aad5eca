package unnamed;

/**
 * Told the outcome of an operation; the flag tells whether it came from a cache.
 */
public interface ResultListener {
    void onResult(OperationResult result, boolean cached);
}
