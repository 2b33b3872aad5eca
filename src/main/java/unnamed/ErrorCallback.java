package unnamed;

/** Told that a load failed. */
public interface ErrorCallback {
    void onError(Exception error);
}
