package unnamed;

/**
 * Hears that something it was handed to has completed.
 */
public interface OnCompleteListener {
    void onComplete();
}
