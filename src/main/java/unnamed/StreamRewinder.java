package unnamed;

import java.io.IOException;

/** A data source that can be wound back to its start, and released once done. */
public interface StreamRewinder {
    Object rewind() throws IOException;

    void release2();
}
