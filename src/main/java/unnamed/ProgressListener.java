package unnamed;

/**
 * Told how far a download has got, in percent.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
