package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.android.wallpaperpicker.WallpaperCropActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A picture picked for cropping: a file is turned as its EXIF orientation says; a content Uri is read through its stream. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCropTaskTest {
    /** A JPEG header holding only EXIF orientation 6 ("rotate 90 degrees clockwise"). */
    private static final int[] JPEG = {0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0x00, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
            0xFF, 0xD9};

    /** The crop screen as another app opens it for a picture: the crop-and-set-wallpaper action, resolved. */
    public static ActivityController<WallpaperCropActivity> cropAndSet(Uri uri) {
        Intent intent = new Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER").setDataAndType(uri, "image/*");
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(WallpaperCropActivity.class.getName(), found.activityInfo.targetActivity);
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        return Robolectric.buildActivity(WallpaperCropActivity.class, intent).setup();
    }

    @Test
    public void readsTheRotationOfTheFileFromItsExifOrientation() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        byte[] bytes = new byte[JPEG.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) JPEG[i];
        }
        Files.write(file.toPath(), bytes);
        WallpaperCropActivity activity = Robolectric.buildActivity(WallpaperCropActivity.class).setup().get();
        WallpaperCropTask source = new WallpaperCropTask(activity, Uri.fromFile(file));
        source.filePath = file.getPath();
        assertEquals(90, source.getRotation());
        file.delete();
        assertEquals(0, source.getRotation());
    }

    @Test
    public void aPickedContentUriIsReadThroughItsStreamAndLoads() throws Exception {
        Uri uri = Uri.parse("content://photos/picked");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        WallpaperCropActivity crop = cropAndSet(uri).get();
        for (int i = 0; i < 1000 && !crop.setWallpaperButton.isEnabled(); i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        org.junit.Assert.assertTrue(crop.setWallpaperButton.isEnabled());
    }
}
