package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads EXIF data from a stream with the platform reader. */
public final class ExifCompat {
    private ExifCompat() {
    }

    public static ExifInterface create(InputStream in) throws IOException {
        return new ExifInterface(in);
    }
}
