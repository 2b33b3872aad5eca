package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;

/**
 * A source that opens a fresh input stream on each call.
 */
public abstract class PrefsUtils {
    public abstract BufferedInputStream openInputStream() throws FileNotFoundException;

    /** One column of a document's row (TreeDocumentNode), or null when the provider has none. */
    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
