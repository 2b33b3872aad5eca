package unnamed;


/** Told how far along a step is. */
public interface ProgressCallback {
    void onProgressChanged(int index, float progress);
}
