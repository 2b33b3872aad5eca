package unnamed;

import java.io.File;

/**
 * The directory an image loader keeps its files in.
 */
public final class FileStore {
    public final File dir;

    public FileStore(File dir) {
        this.dir = dir;
    }
}
