package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;

/**
 * A source that opens a fresh input stream on each call.
 */
public abstract class PrefsUtils {
    public abstract BufferedInputStream openInputStream() throws FileNotFoundException;
}
