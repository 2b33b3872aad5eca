package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small shared checks: a null check and a quiet close.
 */
public final class CommonChecks {
    /**
     * Throws a NullPointerException when the value is null.
     */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Closes the stream, if any, and ignores a failure to close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
