package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.android.wallpaperpicker.WallpaperCropActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;

/** A picture picked for cropping: a file is set as wallpaper turned as its EXIF orientation says; a content Uri is read through its stream. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCropTaskTest {
    /** A JPEG start and an EXIF segment holding only orientation 6 ("rotate 90 degrees clockwise"), then its end. */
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

    /** The system's wallpaper service as the test serves it: it keeps the bitmap set last. */
    @Implements(WallpaperManager.class)
    public static class KeptWallpaper {
        static Bitmap kept;

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected void suggestDesiredDimensions(int width, int height) {
        }

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            kept = bitmap;
        }
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void setsTheFileAsWallpaperTurnedAsItsExifOrientationSays() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Files.write(file.toPath(), turnedJpeg(4, 2, 6));
        WallpaperCropActivity crop = loaded(cropAndSet(Uri.fromFile(file)).get());
        crop.setWallpaperButton.performClick();
        assertEquals(2, KeptWallpaper.kept.getWidth());
        assertEquals(4, KeptWallpaper.kept.getHeight());
        org.junit.Assert.assertTrue(crop.isFinishing());
    }

    /** A width x height JPEG whose EXIF orientation is the given one (6 and 8 turn it a quarter). */
    private static byte[] turnedJpeg(int width, int height, int orientation) {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        byte[] picture = jpeg.toByteArray();
        byte[] bytes = new byte[JPEG.length - 2 + picture.length - 2];
        for (int i = 0; i < JPEG.length - 2; i++) {
            bytes[i] = (byte) JPEG[i];
        }
        bytes[31] = (byte) orientation;
        System.arraycopy(picture, 2, bytes, JPEG.length - 2, picture.length - 2);
        return bytes;
    }

    private static WallpaperCropActivity loaded(WallpaperCropActivity crop) throws InterruptedException {
        for (int i = 0; i < 3000 && !crop.setWallpaperButton.isEnabled(); i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return crop;
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void aPickedContentUriIsReadThroughItsStreamAndLoads() throws Exception {
        Uri uri = Uri.parse("content://photos/picked");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        WallpaperCropActivity crop = loaded(cropAndSet(uri).get());
        org.junit.Assert.assertTrue(crop.setWallpaperButton.isEnabled());
        // Two rotated JPEGs picked by content Uri are set upright, each turned as its own EXIF says.
        int[][] pictures = {{4, 2, 6}, {6, 2, 8}};
        for (int[] p : pictures) {
            Uri picked = Uri.parse("content://photos/turned" + p[2]);
            byte[] bytes = turnedJpeg(p[0], p[1], p[2]);
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(bytes));
            loaded(cropAndSet(picked).get()).setWallpaperButton.performClick();
            assertEquals(p[1], KeptWallpaper.kept.getWidth());
            assertEquals(p[0], KeptWallpaper.kept.getHeight());
        }
        // Read through a stream that hands over a few bytes at a time, as a pipe does, the whole EXIF segment still counts.
        byte[] turned = turnedJpeg(4, 2, 6);
        Uri piped = Uri.parse("content://photos/piped");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(piped, () -> new java.io.FilterInputStream(new java.io.ByteArrayInputStream(turned)) {
                    @Override
                    public int read(byte[] b, int off, int len) throws java.io.IOException {
                        return super.read(b, off, Math.min(len, 8));
                    }

                    @Override
                    public int available() {
                        return 0;
                    }
                });
        loaded(cropAndSet(piped).get()).setWallpaperButton.performClick();
        assertEquals(2, KeptWallpaper.kept.getWidth());
    }
}
