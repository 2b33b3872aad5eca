package unnamed;

import android.net.Uri;

/**
 * A document of the Storage Access Framework: a file or a folder of documents (TreeDocumentNode).
 */
public abstract class DocumentNode {
    public abstract boolean canRead();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract boolean isDirectory();

    public abstract DocumentNode[] listFiles();
}
