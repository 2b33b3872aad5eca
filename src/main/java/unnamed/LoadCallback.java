package unnamed;

/** Told when an image load into a view has finished or failed. */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable error);
}
