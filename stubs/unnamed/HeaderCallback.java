// Stands in for Cronet's JavaUrlRequest fireGetHeaders step (cronet-fallback, not served here).
package unnamed;

/**
 * Reads the response headers: the stand-in has no connection to read, so the request only
 * leaves its upload state.
 */
public class HeaderCallback implements ReadRunnable {
    private final ResponseHandler handler;

    public HeaderCallback(ResponseHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.state = 0;
    }
}
