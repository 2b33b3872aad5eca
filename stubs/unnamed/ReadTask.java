// Stands in for Cronet's OutputStreamDataSink start-read step (cronet-fallback, not served here).
package unnamed;

/**
 * Asks for the first chunk of the body: the stand-in marks the sink as reading.
 */
public class ReadTask implements ReadRunnable {
    private final UploadRequest request;

    public ReadTask(UploadRequest request, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        this.request.readyState.set(1);
    }
}
