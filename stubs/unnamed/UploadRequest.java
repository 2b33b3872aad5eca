// Stands in for Cronet's JavaUrlRequest.OutputStreamDataSink (cronet-fallback, not served here).
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The upload body sink of a fallback request: its provider, length, buffer and connection.
 */
public class UploadRequest {
    public CloseableSource source;
    public long length;
    public OutputStream stream;
    public final AtomicBoolean closed = new AtomicBoolean();
    public ResponseHandler handler;
    public ByteBuffer buffer;
    public HttpURLConnection connection;
    public final AtomicInteger readyState = new AtomicInteger();

    /** Runs the step at once; the stand-in has no executor of its own. */
    public void post(HandlerTask task, String name) {
        task.run();
    }
}
