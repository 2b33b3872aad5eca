package unnamed;

import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Timeout;

/**
 * One HTTP/1 exchange's writing side: the connection's sink and the codec state (3 once a request
 * body has been written and closed).
 */
public final class StreamCodec {
    public final BufferedSink sink;
    public int state;

    public StreamCodec(BufferedSink sink) {
        this.sink = sink;
    }

    /** Detaches the timeout from the connection: from now on it wraps Timeout.NONE. */
    public static void detachTimeout(StreamCodec codec, ForwardingTimeout timeout) {
        timeout.setDelegate(Timeout.NONE);
    }
}
