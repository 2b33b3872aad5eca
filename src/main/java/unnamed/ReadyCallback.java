package unnamed;


/** Told that a task finished successfully. */
public interface ReadyCallback {
    void onSuccess();
}
