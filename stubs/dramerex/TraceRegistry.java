// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the SDK's tracing: one span at a time, which records
// what is attached to it and the exception and error it ends with.
package dramerex;

/**
 * A trace span; start opens one and makes it the current span.
 */
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import unnamed.TraceDefaults;

public final class TraceRegistry implements Closeable {
    private static TraceRegistry current = new TraceRegistry(null);
    public final TraceName name;
    public final List<Object> attached = new ArrayList<>();
    public Throwable exception;
    public Throwable error;
    public boolean closed;

    private TraceRegistry(TraceName name) {
        this.name = name;
    }

    public static TraceRegistry start(TraceName name, TraceDefaults defaults, boolean root) {
        current = new TraceRegistry(name);
        return current;
    }

    public static TraceRegistry current() {
        return current;
    }

    public void attach(Object value) {
        this.attached.add(value);
    }

    public void recordException(Throwable throwable) {
        this.exception = throwable;
    }

    public void setError(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
