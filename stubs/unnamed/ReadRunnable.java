// Stands in for Cronet's JavaUrlRequest.CheckedRunnable (the Java fallback, cronet-fallback, which
// no registry here serves).
package unnamed;

import java.io.IOException;

/**
 * One step of the fallback request that may fail with an IOException.
 */
public interface ReadRunnable {
    void run() throws IOException;
}
