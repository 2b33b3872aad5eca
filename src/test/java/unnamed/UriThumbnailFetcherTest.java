/*
 * Generates a small green image, picks it through the store's local wallpaper button, and waits
 * for the wallpaper set screen to decode a preview. The tests check that EXIF orientation turns
 * both the preview and the set wallpaper, and that the preview is a part of the whole image cut to
 * the screen. They also check that a missing file gives normal orientation and a null bitmap.
 * Native graphics mode makes Bitmap decoding and encoding real.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A wallpaper image picked by its content URI: the store's local picture previews it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UriThumbnailFetcherTest {
    /**
     * Always 40x10 and green, so the size and colour checks below have known values. PNG ignores
     * the quality argument.
     */
    private static File image(String name, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** The set screen that a photo picked for the store's local wallpaper opens. */
    private static WallpaperSetActivity pick(File photo) {
        SimpleStoreActivity store = com.jallevia.launcher.OverviewTest.openStore();
        // Tapping the local wallpaper button asks for a picture for a result. Answering it with
        // the file URI makes the store start the set screen for a result, which is then built.
        store.localWallpaperButton.performClick();
        Intent request = shadowOf(store).getNextStartedActivityForResult().intent;
        shadowOf(store).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return Robolectric.buildActivity(WallpaperSetActivity.class, shadowOf(store).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Waits until the set screen's preview shows a decoded part height pixels high. */
    private static Bitmap preview(WallpaperSetActivity set, int height) throws Exception {
        // The preview ImageView is the first child of the apply button's parent.
        ImageView preview = (ImageView) ((ViewGroup) set.applyButton.getParent()).getChildAt(0);
        Bitmap decoded = null;
        // Decoding is asynchronous, so the loop waits up to 3000 × 10 ms for a bitmap of the
        // wanted height; a bitmap of any other height does not end the wait.
        for (int i = 0; i < 3000 && (decoded == null || decoded.getHeight() != height); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            decoded = preview.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) preview.getDrawable()).getBitmap() : null;
        }
        return decoded;
    }

    @Test
    @org.robolectric.annotation.Config(shadows = DeferredJobsTest.LiveSet.class)
    public void aPickedPhotoIsPreviewedAndSetTurnedAsItsExifOrientationSays() throws Exception {
        File photo = image("turned.jpg", Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        // EXIF orientation 6 means rotate 90 degrees clockwise.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // Turned, the 40x10 photo stands 10x40; the screen shows a 10x15 part of it.
        WallpaperSetActivity set = pick(photo);
        Bitmap decoded = preview(set, 15);
        assertEquals(15, decoded.getHeight());
        assertEquals(10, decoded.getWidth());
        set.applyButton.performClick();
        // The wallpaper bytes are read back from what the LiveSet shadow recorded. The set image
        // is the whole turned 10x40 picture, not the previewed part.
        Bitmap wallpaper = android.graphics.BitmapFactory.decodeByteArray(DeferredJobsTest.LiveSet.picture, 0, DeferredJobsTest.LiveSet.picture.length);
        assertEquals(10, wallpaper.getWidth());
        assertEquals(40, wallpaper.getHeight());

        // For a file that does not exist, the orientation comes back as 1, the EXIF value for
        // normal.
        assertEquals(1, new UriThumbnailFetcher(RuntimeEnvironment.getApplication(), Uri.fromFile(new File("/missing.jpg")), 0).getOrientation());
    }

    @Test
    public void aPhotoPickedInTheStoreIsPreviewedByThePartTheScreenShowsCutFromTheWholeImage() throws Exception {
        // Kept in an array, so the callback lambda below can replace the bitmap.
        Bitmap[] decoded = {preview(pick(image("plain.png", Bitmap.CompressFormat.PNG)), 10)};
        // The 40x10 photo on a portrait screen: its full height, and a narrower middle part.
        assertEquals(10, decoded[0].getHeight());
        assertTrue(decoded[0].getWidth() < 10);
        // A green corner pixel shows the part came from the photo's own pixels.
        assertEquals(Color.GREEN, decoded[0].getPixel(0, 0));

        Context context = RuntimeEnvironment.getApplication();
        boolean[] done = {false};
        // For a missing file the callback still runs, with a null bitmap.
        new UriThumbnailFetcher(context, Uri.fromFile(new File("/missing.gif")), 0).decodeBitmapRegion(new Rect(0, 0, 1, 1), 1, 1, false, bitmap -> {
            decoded[0] = bitmap;
            done[0] = true;
        });
        // Polls until the callback has run.
        for (int i = 0; i < 3000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(decoded[0]);
    }
}
