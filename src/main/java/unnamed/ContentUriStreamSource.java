/*
 * Opens the document behind uri through the context's ContentResolver and wraps it in a
 * BufferedInputStream, so callers read it like a file; an unopenable URI surfaces as
 * FileNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;

public final class ContentUriStreamSource extends PrefsUtils {
    public final Context context;
    public final Uri uri;

    public ContentUriStreamSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final BufferedInputStream openInputStream() throws FileNotFoundException {
        return new BufferedInputStream(this.context.getContentResolver().openInputStream(this.uri));
    }
}
