package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries one content provider, and lets it go. */
public interface ContentQueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
