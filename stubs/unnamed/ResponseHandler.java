// Stands in for Cronet's JavaUrlRequest (cronet-fallback, not served here).
package unnamed;

/**
 * A fallback request: its state and the steps posted to it.
 */
public class ResponseHandler {
    public int state;

    /** Runs the step at once; the stand-in has no executor of its own. */
    public void post(String name, HandlerTask task) {
        task.run();
    }
}
