package unnamed;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

/**
 * Closing this wrapper marks the codec state but never closes the underlying sink.
 */
public final class SinkWrapper implements Sink {

    public final StreamCodec owner;
    public final ForwardingTimeout delegateTimeout;
    public boolean closed;

    public SinkWrapper(StreamCodec owner) {
        this.owner = owner;
        this.delegateTimeout = new ForwardingTimeout(owner.sink.timeout());
    }

    @Override
    public final void close() {
        // A second close does nothing, so the timeout is detached and the state set only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ForwardingTimeout timeout = this.delegateTimeout;
        StreamCodec codec = this.owner;
        StreamCodec.detachTimeout(codec, timeout);
        codec.state = 3;
    }

    @Override
    public final void flush() throws java.io.IOException {
        // A flush after close is silently ignored, while a write after close fails.
        if (this.closed) {
            return;
        }
        this.owner.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return delegateTimeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws java.io.IOException {
        source.getClass();
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Rejects a negative byteCount, or one larger than the source holds, before anything
        // reaches the sink.
        if (byteCount < 0L || byteCount > source.size()) throw new ArrayIndexOutOfBoundsException("size=" + source.size() + " byteCount=" + byteCount);
        StreamCodec owner = this.owner;
        owner.sink.write(source, byteCount);
    }
}
