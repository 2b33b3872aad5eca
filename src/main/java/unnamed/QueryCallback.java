package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider it holds, and releases it on close. */
public interface QueryCallback {
    Cursor queryUri(Uri uri, String[] projection, String[] args);

    void close();
}
