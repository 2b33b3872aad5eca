// Stands in for Cronet's VersionSafeCallbacks.UploadDataProviderWrapper (cronet-fallback, not
// served here).
package unnamed;

/**
 * Holds the caller's UploadDataProvider.
 */
public class CloseableSource {
    public Object provider;

    /** Starts the body again: the stand-in only marks the sink as not reading. */
    public void rewind(UploadRequest request) {
        request.readyState.set(0);
    }
}
