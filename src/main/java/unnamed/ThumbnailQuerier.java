package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the stored thumbnail of a picture.
 */
public interface ThumbnailQuerier {
    Cursor queryThumbnail(Uri uri);
}
