package unnamed;

/**
 * Receives the result of a request that finishes later, or null when it gave none.
 */
public interface PickResultListener {
    void onResult(Object result);
}
