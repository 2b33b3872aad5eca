package unnamed;

/** Told that a picture did not fit in memory. */
public interface ErrorListener {
    void onError(OutOfMemoryError error);
}
