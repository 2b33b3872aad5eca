package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the rotation an image file's EXIF orientation asks for.
 */
public final class ExifUtils {
    private ExifUtils() {
    }

    /** Degrees clockwise (0, 90, 180 or 270); 0 when the file has no readable EXIF data. */
    public static int getExifRotation(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
