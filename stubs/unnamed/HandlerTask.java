// Stands in for Cronet's JavaUrlRequest error-handling runnable wrapper (cronet-fallback, not
// served here).
package unnamed;

import java.io.IOException;

/**
 * Runs one request step; a failed step leaves the request in state -1.
 */
public class HandlerTask implements Runnable {
    private final ResponseHandler handler;
    private final ReadRunnable step;

    public HandlerTask(ResponseHandler handler, ReadRunnable step, int kind) {
        this.handler = handler;
        this.step = step;
    }

    @Override
    public void run() {
        try {
            this.step.run();
        } catch (IOException e) {
            this.handler.state = -1;
        }
    }
}
