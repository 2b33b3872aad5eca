/*
 * Tests the launcher's start-up, background and maintenance work under Robolectric. Most tests
 * start it, set a value or fire a callback, then step the main looper by a set time to show when
 * posted work runs. Reset configs go through the shared MutableLiveData on LauncherAppState, the
 * grid size through the settings dialog, the blur through draw callbacks with the RedWallpaper
 * shadow in place, and the memory overlay through a preference read at start. Timed checks compare
 * the state just before a delay with the state at it, for example at 499 and then 500 ms.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.cell;
import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The launcher's start-up, background and maintenance work. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void resetConfigIsAppliedOncePerTimestampAndWaitsForTheLoader() {
        // A shortcut at cell 0,0 of the first page, used to see where each reset moves it.
        shortcut("com.a", "A", -100, 0, 0, 0);
        final Launcher launcher = start();
        final MutableLiveData<LauncherResetConfig> configs = LauncherAppState.getInstance(launcher).mResetConfig;
        // BOTTOM gravity moves A to cell 3,4 at once. The last argument is the value that
        // getLastResetTimestamp later returns.
        configs.setValue(new LauncherResetConfig(new ArrayList<>(), LayoutGravity.BOTTOM, false, 0, 5));
        assertArrayEquals(new int[]{3, 4}, cell(icon(page(launcher, 0), "A")));
        // Same last argument of 5 with a new gravity: the config is not applied again, so A stays
        // at 3,4.
        configs.setValue(new LauncherResetConfig(new ArrayList<>(), LayoutGravity.TOP, false, 0, 5));
        assertArrayEquals(new int[]{3, 4}, cell(icon(page(launcher, 0), "A")));
        // While the loader runs, a config carrying 6 has to wait. A is still at 3,4 after the load
        // is bound, and only after 500 ms more does TOP gravity move it to 0,0.
        launcher.getModel().startLoader();
        configs.setValue(new LauncherResetConfig(new ArrayList<>(), LayoutGravity.TOP, false, 0, 6));
        LauncherTestSupport.loaded(launcher);
        assertArrayEquals(new int[]{3, 4}, cell(icon(page(launcher, 0), "A")));
        idle(500);
        assertArrayEquals(new int[]{0, 0}, cell(icon(page(launcher, 0), "A")));
        // The last applied value, 6, is stored.
        assertEquals(6, Launcher.getLastResetTimestamp(launcher));
    }

    @Test
    public void newGridSizeRestartsTheProcess() {
        final LauncherSetting setting = SettingsTest.openSettings(start());
        final ListPreference rows = (ListPreference) setting.findPreference("pref_desktop_grid_row");
        rows.performClick(setting.getPreferenceScreen());
        // Picks item 2 in the row count dialog. The process is killed only after the 500 ms idle,
        // not at the click, and the stored row count becomes 6.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        idle(500);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // ShadowProcess only records the kill, so the test keeps running and can still read the
        // setting.
        assertEquals(6, SettingData.getDesktopGridRow(setting));
    }

    /** The system's wallpaper service as the test serves it: a red 64 x 64 wallpaper. */
    @Implements(WallpaperManager.class)
    public static class RedWallpaper {
        /**
         * Returns a new WallpaperManager for any context; while this shadow is configured, its
         * getDrawable is the one below.
         */
        @Implementation
        protected static WallpaperManager getInstance(final Context context) {
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected Drawable getDrawable() {
            // A plain red 64 x 64 bitmap, which gives the blur real pixels to work on.
            final Bitmap wallpaper = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            wallpaper.eraseColor(Color.RED);
            return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), wallpaper);
        }
    }

    @Test
    @Config(shadows = RedWallpaper.class)
    public void firstDrawBuildsTheBlurredWallpaperOnce() throws Exception {
        final Launcher launcher = start();
        final File blur = new File(launcher.getFilesDir(), "wallpaper_blur.png");
        // Deleted first, so the file's existence later shows that this test's draws wrote it.
        blur.delete();
        launcher.mWorkspace.getViewTreeObserver().dispatchOnDraw();
        launcher.mWorkspace.getViewTreeObserver().dispatchOnDraw();
        // At 499 ms the posted work has not run yet. One more millisecond makes 500 and the file
        // appears; the worker is flushed after each step so any write it started has finished.
        idle(499);
        launcher.getModel().flushWorkerThread();
        assertFalse(blur.exists());
        idle(1);
        launcher.getModel().flushWorkerThread();
        assertTrue(blur.exists());
    }

    @Test
    public void loadingRipplesRunWhileTheDesktopLoads() {
        final Launcher launcher = start();
        final LauncherLoadingRippleBackground ripple = launcher.findViewById(R.id.loading);
        // After start, the loading view is gone; startRipple is then called on it directly.
        assertEquals(View.GONE, ripple.getVisibility());
        ripple.startRipple();
        // Runs main-looper tasks one at a time, up to 1000, until view A has an animation, so the
        // checks see the state right after A starts.
        for (int i = 0; i < 1000 && LauncherLoadingRippleBackground.getRippleViewA(ripple).getAnimation() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertSame(LauncherLoadingRippleBackground.getRippleAnimationA(ripple), LauncherLoadingRippleBackground.getRippleViewA(ripple).getAnimation());
        // At that point B has no animation yet; it starts through a later task, reached by the
        // second loop.
        assertEquals(null, LauncherLoadingRippleBackground.getRippleViewB(ripple).getAnimation());
        for (int i = 0; i < 1000 && LauncherLoadingRippleBackground.getRippleViewB(ripple).getAnimation() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertSame(LauncherLoadingRippleBackground.getRippleAnimationB(ripple), LauncherLoadingRippleBackground.getRippleViewB(ripple).getAnimation());
        ripple.stopRipple();
    }

    @Test
    public void memoryOverlayRefreshesWhileAttached() {
        // Set before start, so the started launcher finds the switch on and the drag layer holds a
        // WeightWatcher.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("debug_show_memory", true).commit();
        final Launcher launcher = start();
        WeightWatcher watcher = null;
        for (int i = 0; i < launcher.getDragLayer().getChildCount(); i++) {
            if (launcher.getDragLayer().getChildAt(i) instanceof WeightWatcher) {
                watcher = (WeightWatcher) launcher.getDragLayer().getChildAt(i);
            }
        }
        // Five seconds of idle let its periodic refresh fill in one line of the form "pid N: N
        // KB".
        idle(5000);
        assertEquals(1, watcher.getChildCount());
        assertTrue(((TextView) watcher.getChildAt(0)).getText().toString().matches("pid \\d+: \\d+ KB"));
        // After the view is removed and the looper idles, its handler has no message with what 3
        // pending, so the refresh does not continue after detach.
        launcher.getDragLayer().removeView(watcher);
        idle(0);
        assertFalse(watcher.mHandler.hasMessages(3));
    }
}
