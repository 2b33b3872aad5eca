/*
 * Declares how to decode a bitmap with given options, release resources, and read an image's
 * orientation and image type; the two reads may throw IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface StreamImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    void release();

    int readOrientation() throws IOException;

    ImageHeaderParser.ImageType readImageType() throws IOException;
}
