/*
 * Each test starts the screen, view or service that owns a small UI task, advances the paused main
 * looper, and checks what the task did. These tasks include a wallpaper-cut background, clock
 * text, overlay windows, frame animations, ten-second loading timeouts, local wallpaper lists,
 * tile release on destroy, video picking, hot words, and launcher state creation. When work runs
 * on a background thread and posts back, a loop sleeps and idles until the result appears, capped
 * at about 30 s.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.photos.views.TiledImageView;
import com.android.wallpaperpicker.WallpaperCropActivity;
import com.example.search.SearchActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.LifecycleTest;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.widget.SamsungWeatherClockView;
import com.material.widget.Switch;
import com.model.x.launcher.R;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeDownloadActivityTest;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.WallpaperLocalView;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The small UI tasks of UiTaskRunnable, each started by the screen, view or service that owns it. */
@RunWith(RobolectricTestRunner.class)
public class UiTaskJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * idleFor moves the looper's clock forward by millis and runs every message due by then. With
     * 0 it runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Fixed 200x300 params give the view a real size once its activity lays it out.
     */
    private static Activity host(View view) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view, new FrameLayout.LayoutParams(200, 300));
        return activity;
    }

    @Test
    @Config(shadows = LifecycleTest.RedWallpaper.class)
    public void notificationCenterShowsTheMiddleOfTheWallpaper() {
        NotificationCenterView view = new NotificationCenterView(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view, new FrameLayout.LayoutParams(40, 30));
        // The background is built by a posted task, so the looper is idled once before it is read.
        idle(0);
        Bitmap background = ((BitmapDrawable) view.getBackground()).getBitmap();
        // The bitmap matches the view's 40x30 size, and its corner carries the wallpaper colour
        // the test's shadow supplies.
        assertEquals(40, background.getWidth());
        assertEquals(30, background.getHeight());
        assertEquals(Color.RED, background.getPixel(0, 0));
    }

    @Test
    public void clocksTickOnceASecondWhileTheyRun() {
        // The digital clock widgets the widget host builds: the time (8101), the time over the date (8018).
        FrameLayout digital = new LauncherKKWidgetHost().createView(app, 8101, null, 0);
        FrameLayout dated = new LauncherKKWidgetHost().createView(app, 8018, null, 0);
        host(digital);
        host(dated);
        // One idle after attaching is enough for the first tick to fill the text.
        idle(0);
        assertFalse(((ClockTickView) digital.getChildAt(0)).getText().toString().isEmpty());
        // The newline in the time text is what shows the time-over-date layout.
        assertTrue(((ClockTickLayout) dated.getChildAt(0)).timeView.getText().toString().contains("\n"));
    }

    @Test
    @Config(shadows = LifecycleTest.RedWallpaper.class)
    public void overlayServicePutsItsWindowsOnTopAndHidesThePanels() {
        ServiceController<OverlayService> controller = Robolectric.buildService(OverlayService.class).create();
        OverlayService service = controller.get();
        // startCommand is called with flags 0 and start id 1, then the looper is idled so that the
        // posted window adds run.
        controller.startCommand(0, 1);
        idle(0);
        assertTrue(service.overlayView.isAttachedToWindow());
        assertTrue(service.controlCenterPanel.isAttachedToWindow());
        // The windows are attached, but both panels start hidden.
        assertEquals(View.GONE, service.controlCenterPanel.getVisibility());
        assertEquals(View.GONE, service.notificationCenterView.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void animationsStepFrameByFrameToTheirEnd() {
        // The icon shape settings' switch (on): a touch ripples, and the tap slides the thumb off.
        Switch toggle = SettingsTest.openRow("pref_icon_shape", IconShapeSettingActivity.class).settingsView.toggleView;
        // Gives the switch bounds, so the touch at (20, 20) lands inside it.
        toggle.layout(0, 0, 200, 50);
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 20, 20, 0));
        // After 100 ms of frames the ripple is in state 1 with a positive radius.
        idle(100);
        assertEquals(1, toggle.ripple.state);
        assertTrue(toggle.ripple.radius > 0.0F);
        // The ripple is its colour with the alpha scaled by its fade (LauncherHelper2.applyAlphaFactor), over the background.
        Bitmap shot = Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888);
        toggle.ripple.draw(new Canvas(shot));
        // The far corner (199, 49) is read as the background alpha under the ripple.
        int under = Color.alpha(shot.getPixel(199, 49));
        // A source-over blend of the ripple's alpha a = round(0x40 × rippleAlpha) onto under gives
        // under + a × (255 - under) / 255. For example, under 0 and rippleAlpha 0.5 give 32, with
        // a tolerance of 1.
        assertEquals(under + Math.round(0x40 * toggle.ripple.rippleAlpha) * (255 - under) / 255.0F, Color.alpha(shot.getPixel(20, 20)), 1.0F);
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        // 800 ms lets the ripple fade back to state 0 and the thumb slide to 0, off.
        idle(800);
        assertEquals(0, toggle.ripple.state);
        assertEquals(0.0F, toggle.thumbPosition, 0.0F);
        assertFalse(toggle.running);
        // The preference defaults to true here, so false shows that the tap wrote it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_icon_shape_enable", true));

        // The samsung weather widget (8103) the widget host builds: its clock's circle stops after a second.
        SamsungWeatherWidget samsung = (SamsungWeatherWidget) new LauncherKKWidgetHost().createView(app, 8103, null, 0);
        host(samsung);
        // One second of frames is enough for the clock circle's animator to stop.
        idle(1000);
        SamsungWeatherClockView clock = samsung.samsungView;
        assertFalse(clock.circleAnimator.isRunning());
    }

    @Test
    public void themeStoreLoadingTimesOutAfterTenSeconds() throws Exception {
        ThemePreviewActivity preview = StoreTabsTest.openPreview("[{\"theme_name\":\"Neon\",\"category_name\":[\"Color\"]}]");
        // With the cached theme config deleted, the category screen is expected to stay loading
        // until its timeout.
        new File(StoragePaths.themeDir, "theme_config.json").delete();
        ThemeEachCategoryActivity category = StoreTabsTest.openCategory(preview);
        assertTrue(category.loadingDialog.isShowing());
        // Exactly 10000 ms is enough for the dialog to close, so the timeout fires within ten
        // seconds.
        idle(10000);
        assertFalse(category.loadingDialog.isShowing());
        assertEquals("Time out, please check later", ShadowToast.getTextOfLatestToast());

        // Resetting toasts makes the next check see only the theme tab's toast.
        ShadowToast.reset();
        ThemeLatestView latest = StoreTabsTest.openThemeTab().latestView;
        assertTrue(latest.loadingDialog.isShowing());
        idle(10000);
        assertFalse(latest.loadingDialog.isShowing());
        assertEquals("Time out, please check later", ShadowToast.getTextOfLatestToast());

        ThemeDownloadActivity download = ThemeDownloadActivityTest.download("dark.zip", "config.json", new byte[0]);
        download.downloadButton.performClick();
        ThemeApplyActivity apply = Robolectric.buildActivity(ThemeApplyActivity.class, shadowOf(download).getNextStartedActivity()).setup().get();
        assertFalse(apply.applyTimedOut);
        idle(5000);
        // Halfway through the ten-second apply, 5000 ms, the progress reads 0.5.
        assertEquals(0.5F, apply.progressBar.progress, 0.01F);
        // A further 5100 ms brings the total to 10100 ms, past ten seconds, so the apply times out
        // with the bar full and stopped.
        idle(5100);
        assertTrue(apply.applyTimedOut);
        assertEquals(1.0F, apply.progressBar.progress, 0.0F);
        assertFalse(apply.progressBar.isRunning());
    }

    @Test
    public void localWallpapersListTheInstalledThemePacks() throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.gotheme";
        info.activityInfo.name = "Theme";
        // A resolve info for the theme intent makes the package manager report one installed theme
        // pack.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.gau.go.launcherex.theme"), info);
        WallpaperLocalView view = StoreTabsTest.openWallpaperTab().localView;
        // The local list loads asynchronously; this polls until the adapter has a row.
        for (int i = 0; i < 1500 && view.adapter.getCount() == 0; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(1, view.adapter.getCount());
        ThemeWallpaperItem item = (ThemeWallpaperItem) view.wallpapers.get(0);
        assertEquals("com.example.gotheme", item.packageName);
        assertFalse(new File(item.wallpaperPath).exists());

        // A theme installed next lists the stored wallpapers instead, once.
        new File(WallpaperRepository.wallpaperDir).mkdirs();
        new File(WallpaperRepository.wallpaperDir, "sea.jpg").createNewFile();
        // The installed-theme broadcast is scoped to the app's own package.
        app.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(app.getPackageName()));
        idle(0);
        assertTrue(view.wallpapers.stream().anyMatch(w -> "sea.jpg".equals(((LabelTriple) w).name)));
        // A null receiver after one broadcast shows that the view drops its receiver once it has
        // handled it.
        assertNull(view.receiver);
    }

    @Test
    public void leavingTheWallpaperCropScreenReleasesItsTiles() throws Exception {
        ActivityController<WallpaperCropActivity> crop = WallpaperCropTaskTest.cropAndSet(null);
        TiledImageView view = (TiledImageView) crop.get().setWallpaperButton.getParent();
        TileImageManager manager = view.renderer.tileManager;
        // One tile waits in the queue with a 1x1 texture, and one sits in the active map under key
        // 3.
        ImageTile queued = new ImageTile();
        queued.texture = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        manager.queueTile(queued);
        ImageTile active = new ImageTile();
        manager.activeTiles.put(3, active);
        // The checks below follow destroy with no idle in between, so all release happens within
        // the destroy call.
        crop.destroy();
        assertTrue(manager.released);
        assertFalse(manager.decodeThread.isAlive());
        assertTrue(queued.released && active.released);
        assertNull(queued.texture);
        assertEquals(0, manager.activeTiles.size());
        // The shared static tile pool is emptied too, not only this manager's own tiles.
        assertTrue(TileImageManager.sTilePool.isEmpty());
    }

    @Test
    public void videoClipPickOpensTheVideoSelectorWhichSelectsTheFirstVideoAndHandsBackTheTappedOne() throws Exception {
        // Inserted in order, the two rows are expected at ids 1 and 2, the ids the URIs checked
        // below end with.
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        com.videoclip.MainActivity clip = com.welrovan.theme.store.MineHubTest.liveMaker(2, com.videoclip.MainActivity.class);
        ScreenButtonsTest.button(clip, R.string.pick_video).performClick();
        // Robolectric does not answer permission requests, so the grant and the result callback (0
        // is PERMISSION_GRANTED) are delivered by hand.
        assertEquals(1002, shadowOf(clip).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(com.videoclip.MainActivity.VIDEO_PERMISSION);
        clip.onRequestPermissionsResult(1002, new String[]{com.videoclip.MainActivity.VIDEO_PERMISSION}, new int[]{0});
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(clip).getNextStartedActivityForResult();
        assertEquals(com.videoclip.MainActivity.REQUEST_PICK_VIDEO, asked.requestCode);
        VideoSelectorActivity activity = Robolectric.buildActivity(VideoSelectorActivity.class, asked.intent).setup().get();
        // Polls until the selector's background load selects the first video.
        for (int i = 0; i < 1500 && activity.selected == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1", activity.selected.path);
        assertSame(activity.adapter, activity.videoList.getAdapter());
        // measure(0, 0) passes UNSPECIFIED specs; the 500x500 layout then creates the rows, and
        // the second row is tapped.
        activity.videoList.measure(0, 0);
        activity.videoList.layout(0, 0, 500, 500);
        activity.videoList.getChildAt(1).performClick();
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/2", shadowOf(activity).getResultIntent().getData().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchShowsTheHotWordsOfItsFile() throws Exception {
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "HotWord.txt"))) {
            // Two hot word entries in JSON; the second one's word is clock.
            out.write("[{\"word\":\"weather\",\"url\":\"//w.example\"},{\"word\":\"clock\",\"url\":\"//c.example\"}]");
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot words are read and shown by a posted task, so the looper is idled once.
        idle(0);
        assertEquals(View.VISIBLE, activity.binding.hotWordLayout.getVisibility());
        assertEquals(2, activity.hotWords.size());
        assertEquals("clock", activity.hotWords.get(1).word);

        // Without the file the hot word section stays hidden.
        new File(app.getFilesDir(), "HotWord.txt").delete();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(0);
        assertEquals(View.GONE, activity.binding.hotWordLayout.getVisibility());
    }

    @Test
    public void launcherStateAskedOnAWorkerIsMadeOnTheMainThread() throws Exception {
        AtomicReference<LauncherAppState> fromWorker = new AtomicReference<>();
        Thread worker = new Thread(() -> fromWorker.set(LauncherAppState.getInstance(app)));
        worker.start();
        // The worker is expected to wait while the state is made on the main thread, so the loop
        // keeps idling the main looper and joins for 10 ms at a time until the worker ends.
        while (worker.isAlive()) {
            idle(0);
            worker.join(10);
        }
        // Both the no-create lookup and a main-thread getInstance return the worker's instance, so
        // only one was made.
        assertSame(fromWorker.get(), LauncherAppState.INSTANCE.getNoCreate());
        assertSame(fromWorker.get(), LauncherAppState.getInstance(app));
    }
}
