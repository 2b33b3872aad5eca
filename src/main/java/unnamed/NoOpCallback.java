package unnamed;

/**
 * A callback without a result.
 */
public interface NoOpCallback {
    void onNoOp();
}
