/*
 * Checks work that screens and services leave for later: a clock widget that gets its time only
 * when laid out on screen, and a badge service that counts notifications already showing once it
 * connects. It also covers the live-wallpaper preview confirming after the system picker returns,
 * a picture set for both screens, and the sidebar editor closing after it goes to the background.
 * LiveSet shadows WallpaperManager for the two wallpaper tests, recording the last setStream call
 * in static fields. Deferred work runs by idling or advancing Robolectric's main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.FrameLayout;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.widget.clock.ClockView;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.LiveWallpaperServices;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** The work the screens and services post for later (LongPressCallback kinds 24 and 27), and the wallpaper wrapper. */
@RunWith(RobolectricTestRunner.class)
public class DeferredJobsTest {
    /** The system's wallpaper service with the app's live wallpaper set; it keeps the last picture set and for which screens. */
    @Implements(WallpaperManager.class)
    public static class LiveSet {
        /**
         * These hold the bytes and flags of the latest setStream call. They are static, so a value
         * from an earlier test stays until it is overwritten.
         */
        static byte[] picture;
        static int which;

        @Implementation
        protected int setStream(java.io.InputStream stream, android.graphics.Rect hint, boolean backup, int which) throws Exception {
            // Reads the whole stream so the test can compare it byte for byte with the source
            // file. The returned 1 is the wallpaper id the caller receives.
            picture = stream.readAllBytes();
            LiveSet.which = which;
            return 1;
        }

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // Each call builds a fresh instance, which Robolectric gives a LiveSet shadow.
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected WallpaperInfo getWallpaperInfo() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            // Reports this app's LiveWallpaperServices, resolved with its metadata, as the active
            // live wallpaper. The WallpaperInfo constructor reads that metadata and may throw,
            // hence the throws clause.
            return new WallpaperInfo(app, app.getPackageManager().resolveService(new Intent(WallpaperService.SERVICE_INTERFACE)
                    .setClassName(app, LiveWallpaperServices.class.getName()), PackageManager.GET_META_DATA));
        }
    }

    @Test
    public void clockWidget4x2SetsItsHandsWhenLaidOutOnScreenOnly() {
        Context app = RuntimeEnvironment.getApplication();
        LauncherKKWidgetHostView shown = new LauncherKKWidgetHost().createView(app, 8016, null, 0);
        LauncherKKWidgetHostView away = new LauncherKKWidgetHost().createView(app, 8016, null, 0);
        // Two identical widgets, the second shifted 100000 px to the right, far outside any
        // screen.
        away.setTranslationX(100000);
        ((ClockView) shown.getChildAt(0)).time = 0;
        ((ClockView) away.getChildAt(0)).time = 0;
        // Both clocks start at time 0, so a positive time afterwards proves the deferred job ran
        // for that view.
        FrameLayout page = new FrameLayout(app);
        page.addView(shown, new FrameLayout.LayoutParams(200, 100));
        page.addView(away, new FrameLayout.LayoutParams(200, 100));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(page);
        // Advancing 100 ms runs layout and the posted work. Only the clock that is on screen must
        // get a time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(((ClockView) shown.getChildAt(0)).time > 0);
        assertEquals(0, ((ClockView) away.getChildAt(0)).time);
    }

    @Test
    public void connectedBadgeServiceCountsTheNotificationsAlreadyShowing() {
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        Notification notification = new Notification.Builder(service, "c").build();
        // The notification is added to the active list before connecting. onListenerConnected must
        // find it there, since no post callback is made.
        shadowOf(service).addActiveNotification(new StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 1, 1,
                notification, Process.myUserHandle(), null, 1));
        service.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();
        // getBadgeCount is static and keyed by package name.
        assertEquals(1, ShowBadgeListenerService.getBadgeCount("com.example.chat"));
        service.onListenerDisconnected();
    }

    @Test
    @Config(shadows = LiveSet.class)
    public void comingBackFromTheWallpaperPickerConfirmsTheLiveWallpaperAndRestartsTheApp() {
        PreviewActivity preview = ScreenListenersTest.livePreview();
        // isRunning is static. The finally block resets it so a failure here doesn't leave it set
        // for later tests.
        LiveWallpaperServices.isRunning = true;
        try {
            ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // The tap starts the system picker for a result. Feeding RESULT_OK back acts as the
            // user confirming the wallpaper.
            Intent picker = shadowOf(preview).getNextStartedActivityForResult().intent;
            shadowOf(preview).receiveResult(picker, android.app.Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LiveWallpaperServices.isRunning = false;
        }
        // Confirmation shows the success toast and finishes the preview.
        assertEquals(preview.getString(R.string.set_up_live_wallpaper_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    @Config(shadows = LiveSet.class)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void settingAPictureGoesThroughTheWallpaperWrapperForBothScreens() throws Exception {
        // Writes a 4 by 2 PNG to the cache directory and passes its file URI to the screen.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.welrovan.theme.store.WallpaperSetActivity set = Robolectric.buildActivity(com.welrovan.theme.store.WallpaperSetActivity.class,
                new Intent().setData(android.net.Uri.fromFile(file))).setup().get();
        set.applyButton.performClick();
        // The picture must reach WallpaperManager unchanged: LiveSet captured exactly the bytes
        // read from the stream.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(file.toPath()), LiveSet.picture));
        // Both flags arrive in one call, so home and lock screens are set together.
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, LiveSet.which);
        assertTrue(set.isFinishing());
    }

    @Test
    public void sidebarScreenClosesOnceItHasGoneToTheBackgroundButNotWhenItComesStraightBack() {
        // The editor is set up once, then taken through two backgrounding cycles.
        org.robolectric.android.controller.ActivityController<com.jallevia.slidingmenu.custom.SidebarEditActivity> edit =
                Robolectric.buildActivity(com.jallevia.slidingmenu.custom.SidebarEditActivity.class).setup();
        // A stop followed straight away by restart and resume must leave the screen open, even
        // after the posted work runs.
        edit.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!edit.get().isFinishing());
        // A second stop with no return must finish the screen once the main looper runs the posted
        // check.
        edit.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.get().isFinishing());
    }
}
