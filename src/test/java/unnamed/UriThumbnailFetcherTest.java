package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A wallpaper image picked by its content URI. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UriThumbnailFetcherTest {
    private static File image(String name, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    @Test
    public void orientationIsReadOnceFromTheExifDataAndIsNormalWhenUnreadable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = image("turned.jpg", Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        UriThumbnailFetcher asset = new UriThumbnailFetcher(context, Uri.fromFile(photo), 0);
        assertEquals(6, asset.getOrientation());
        photo.delete();
        assertEquals(6, asset.getOrientation());

        assertEquals(1, new UriThumbnailFetcher(context, Uri.fromFile(new File("/missing.jpg")), 0).getOrientation());
    }

    @Test
    public void aRegionOfAnImageTheRegionDecoderCannotReadIsCutFromTheWholeImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UriThumbnailFetcher asset = new UriThumbnailFetcher(context, Uri.fromFile(image("plain.png", Bitmap.CompressFormat.PNG)), 0);
        Bitmap[] decoded = {null};
        boolean[] done = {false};
        asset.decodeBitmapRegion(new Rect(1, 1, 3, 4), 2, 3, false, bitmap -> {
            decoded[0] = bitmap;
            done[0] = true;
        });
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, decoded[0].getWidth());
        assertEquals(3, decoded[0].getHeight());
        assertEquals(Color.GREEN, decoded[0].getPixel(0, 0));

        done[0] = false;
        new UriThumbnailFetcher(context, Uri.fromFile(new File("/missing.gif")), 0).decodeBitmapRegion(new Rect(0, 0, 1, 1), 1, 1, false, bitmap -> {
            decoded[0] = bitmap;
            done[0] = true;
        });
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(decoded[0]);
    }
}
