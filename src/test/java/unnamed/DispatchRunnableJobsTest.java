/*
 * Starts each background or UI job from the screen or service that owns it, then waits for the
 * result. The notification centre lists posted notifications and answers its buttons, and the crop
 * screen caches a loaded image or closes on a bad one. The image picker groups gallery rows into
 * folders, the app recommendation shows a preview, and theme apply sets a wallpaper sized to the
 * desktop. KeptWallpaper shadows WallpaperManager and keeps the last bitmap set, and Gallery
 * answers queries with two fixed rows. await drains the main looper in a bounded loop, and png
 * writes a small real image for the jobs to load.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.ImageView;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.jallevia.launcher.LifecycleTest;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeDownloadActivityTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** The background and UI work of DispatchRunnable, each started by the screen or service owning it. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The system's wallpaper service as the test serves it: it keeps the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class KeptWallpaper {
        /**
         * Static, so it keeps the bitmap from an earlier test until setBitmap runs again.
         */
        public static Bitmap wallpaper;

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // Each call builds a fresh instance, which gets this shadow. Other test classes use
            // the same shadow through their Config.
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            // Keeps the bitmap object itself, so the test can read its width and height
            // afterwards.
            wallpaper = bitmap;
        }

        @Implementation
        protected void suggestDesiredDimensions(int width, int height) {
        }

        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            // Reports that no live wallpaper is set.
            return null;
        }

        /** Colours it has none; the weather clock's colours listener is taken and never called. */
        @Implementation
        protected android.app.WallpaperColors getWallpaperColors(int which) {
            return null;
        }

        @Implementation
        protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener listener, android.os.Handler handler) {
        }

        @Implementation
        protected void removeOnColorsChangedListener(WallpaperManager.OnColorsChangedListener listener) {
        }
    }

    /** The gallery: two images, the older first as MediaStore sorts by date_added. */
    public static class Gallery extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are whatever projection the caller asks for. Each row supplies
            // four values, so a projection with any other column count makes addRow throw
            // IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"/sdcard/DCIM/old.jpg", "old.jpg", 100L, 1L});
            cursor.addRow(new Object[] {"/sdcard/Pictures/new.jpg", "new.jpg", 200L, 2L});
            return cursor;
        }
    }

    /** Runs the main looper until done holds, for work that a background thread hands back. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 3000 rounds of 10 ms (about 30 seconds) without failing itself. Callers
        // assert the condition afterwards, so a timeout shows up as a failed assertion.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File png(String name) throws Exception {
        // Writes a 4 by 2 PNG under the given name in the cache directory, replacing any earlier
        // file of that name.
        File file = new File(this.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static StatusBarNotification posted(int id, String title, long time) {
        // Every notification shares one package and user, so only the id tells them apart. The
        // last argument is the post time.
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(title).build();
        return new StatusBarNotification("com.example.mail", "com.example.mail", id, null, 1, 1, notification,
                Process.myUserHandle(), null, time);
    }

    @Test
    @Config(shadows = LifecycleTest.RedWallpaper.class)
    public void notificationCenterListsPostedNotificationsNewestFirstAndItsButtonsClearReloadAndOpenAccess() throws Exception {
        // The launcher's overlay service: a tap on its top strip opens the notification centre.
        OverlayService overlay = Robolectric.buildService(OverlayService.class).create().startCommand(0, 1).get();
        // The centre view is the service's own, read below as notifications are posted.
        NotificationCenterView center = overlay.notificationCenterView;
        overlay.overlayView.performClick();
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        StatusBarNotification first = posted(1, "one", 1);
        StatusBarNotification other = posted(2, "two", 2);
        StatusBarNotification updated = posted(1, "one again", 3);
        // Posts ids 1, 2, and then 1 again later, idling after each so the centre updates. The
        // repost must replace the first entry, and the list runs newest first: [updated, other].
        for (StatusBarNotification sbn : Arrays.asList(first, other, updated)) {
            service.onNotificationPosted(sbn);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(updated, other), center.notifications);
        assertEquals(2, center.adapter.getCount());
        // The group list is the centre's child at index 1. The reload and settings buttons are at
        // indices 2 and 3.
        androidx.recyclerview.widget.RecyclerView groups = (androidx.recyclerview.widget.RecyclerView) center.getChildAt(1);
        // Selecting group 0 shows its holder's clear button. Clearing must empty the groups and
        // reset the selection to -1.
        groups.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((NotificationHolder) groups.findViewHolderForAdapterPosition(0)).clear.performClick();
        assertEquals(0, center.groupAdapter.groups.size());
        assertEquals(-1, center.groupAdapter.selectedPosition);
        // Reload (ClickHandler kind 17) reads the showing notifications again; settings (kind 18) opens the access screen.
        // (No listener is connected here, so nothing is showing any more.)
        center.getChildAt(2).performClick();
        // Reload reads the showing notifications in the background, so the test waits until the
        // list is empty.
        await(() -> center.notifications.isEmpty());
        assertTrue(center.notifications.isEmpty());
        ComponentName access = new ComponentName("com.android.settings", "com.android.settings.NotificationAccess");
        shadowOf(this.app.getPackageManager()).addActivityIfNotPresent(access);
        // Registers a settings activity for the listener-settings action with the default
        // category, so the start resolves to an activity.
        shadowOf(this.app.getPackageManager()).addIntentFilterForActivity(access, new IntentFilter(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) {{ addCategory(Intent.CATEGORY_DEFAULT); }});
        center.getChildAt(3).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(this.app).getNextStartedActivity().getAction());
        // Advancing 300 ms lets the centre's delayed hide run after the settings screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(android.view.View.GONE, center.getVisibility());
    }

    @Test
    public void cropScreenCachesAndEnablesSetOnceLoadedAndClosesOnABadImage() throws Exception {
        File picked = png("good.png");
        WallpaperCropActivity loaded = WallpaperCropTaskTest.cropAndSet(Uri.fromFile(picked)).get();
        // The set button stays disabled until the background load posts back.
        await(() -> loaded.setWallpaperButton.isEnabled());
        assertTrue(loaded.setWallpaperButton.isEnabled());
        // The loaded image must be copied byte for byte to wallpaper_cache in the app's image
        // directory.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(this.app.getDir("image", 0), "wallpaper_cache").toPath()));

        // This file is never written, so loading it fails. The screen must then finish with the
        // load-fail toast.
        File bad = new File(this.app.getCacheDir(), "missing.png");
        WallpaperCropActivity failed = WallpaperCropTaskTest.cropAndSet(Uri.fromFile(bad)).get();
        await(failed::isFinishing);
        assertTrue(failed.isFinishing());
        assertEquals(this.app.getString(R.string.wallpaper_load_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagePickerReadsTheGalleryNewestFirstInFolders() throws Exception {
        // Registers Gallery under the media authority, so MediaStore queries reach its two rows.
        Robolectric.setupContentProvider(Gallery.class, "media");
        ImageSelectorActivity activity = CallbackDispatcherTest.imageSelector(CallbackDispatcherTest.pictureDisc());
        // Folder 0 holds every image, newest first. Per-directory folders follow, with Pictures,
        // holding the newer image, ahead of DCIM.
        assertEquals("new.jpg", activity.folders.get(0).images.get(0).name);
        assertEquals(2, activity.folders.get(0).images.size());
        assertEquals("Pictures", activity.folders.get(1).name);
        assertEquals("DCIM", activity.folders.get(2).name);
    }

    @Test
    public void appRecommendationShowsItsPreviewPicture() throws Exception {
        Intent intent = new Intent(this.app, AppRecommendActivity.class)
                .putExtra("preview_path", png("preview.png").getPath());
        AppRecommendActivity activity = Robolectric.buildActivity(AppRecommendActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.previewView.getChildAt(0) instanceof ImageView);
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void applyingAThemeSetsItsWallpaperAtTheDesktopSize() throws Exception {
        // The theme's wallpaper entry gets the bytes of a freshly written PNG.
        ThemeDownloadActivity download = ThemeDownloadActivityTest.download("sun.zip", "wallpaper.jpg",
                java.nio.file.Files.readAllBytes(png("theme_wallpaper.png").toPath()));
        download.downloadButton.performClick();
        // The download button starts the apply screen. Its intent carries the wallpaper path that
        // the apply job uses to key its preferences.
        Intent intent = shadowOf(download).getNextStartedActivity();
        String path = intent.getStringExtra("wallpaper_path");
        Robolectric.buildActivity(ThemeApplyActivity.class, intent).setup();
        // The apply job stores the size under path + "_width" and path + "_height" in
        // wallpaper_dimension. The wait ends once the width key appears.
        await(() -> this.app.getSharedPreferences("wallpaper_dimension", 0).contains(path + "_width"));
        int width = this.app.getSharedPreferences("wallpaper_dimension", 0).getInt(path + "_width", 0);
        int height = this.app.getSharedPreferences("wallpaper_dimension", 0).getInt(path + "_height", 0);
        // The stored size must be landscape or square and non-zero, for example 2160 by 1920,
        // while 1080 by 1920 fails. The bitmap set must match it exactly.
        assertTrue(width >= height && height > 0);
        assertEquals(width, KeptWallpaper.wallpaper.getWidth());
        assertEquals(height, KeptWallpaper.wallpaper.getHeight());
    }
}
