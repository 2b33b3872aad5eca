/*
 * Robolectric tests for the first-run guide screens, each opened from its settings row through
 * SettingsTest.openRow. The theme tests go through pickAndApply, which taps a theme row and the go
 * button and then waits until the WorkerManager handler has run everything posted before its
 * marker. Results are then read from preferences, the favorites provider, the theme folder, the
 * KeptWallpaper shadow and Robolectric's record of killed processes. The variant flags are static
 * and are set inside single tests, so resetVariant clears them after every test.
 */
package com.jallevia.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherAppWidgetInfo;
import com.jallevia.launcher.LauncherModel;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.LauncherSettings$Favorites;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.ripple.layout.RippleView;
import com.model.x.launcher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DispatchRunnableJobsTest.KeptWallpaper;
import unnamed.WorkerManager;

/** The first-run guide: the default-launcher prompt and the theme picker with its apply paths. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {

    /**
     * The flags and COMPOSE_WIDGET_ID are static and outlive a test; a flag left true would send
     * the next test down another apply path.
     */
    @After
    public void resetVariant() {
        Utilities.IS_OS14_LAUNCHER = false;
        Utilities.IS_XDROID_LAUNCHER = false;
        LauncherProvider.COMPOSE_WIDGET_ID = 0;
    }

    /** Opens the picker from the settings, lays its list out, taps theme row index, then the go button, and runs the worker. */
    private static QuickSettingActivity pickAndApply(int index) throws InterruptedException {
        QuickSettingActivity activity = SettingsTest.openRow("pref_quick_setting", QuickSettingActivity.class);
        RecyclerView list = activity.findViewById(R.id.select_rv);
        // An exact 4000 × 1920 measure and layout make every row bind, so
        // findViewHolderForAdapterPosition returns a holder for the requested index.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 1920);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        activity.findViewById(R.id.theme_select_goto).performClick();
        // A Handler runs posted messages in order, so once this marker counts down, everything
        // posted to the worker handler before it has run; the wait fails after 30 s.
        CountDownLatch worked = new CountDownLatch(1);
        WorkerManager.getInstance(activity).handler.post(worked::countDown);
        assertTrue(worked.await(30, TimeUnit.SECONDS));
        return activity;
    }

    @Test
    public void defaultPromptOpensHomeSettingsOrJustCloses() {
        SetDefaultLauncherActivity prompt = SettingsTest.openRow("pref_set_default_launcher", SetDefaultLauncherActivity.class);
        prompt.findViewById(R.id.ok_button).performClick();
        // The ok button opens the system home settings and closes the prompt.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(prompt).getNextStartedActivity().getAction());
        assertTrue(prompt.isFinishing());
        SetDefaultLauncherActivity other = SettingsTest.openRow("pref_set_default_launcher", SetDefaultLauncherActivity.class);
        // A tap on the root view closes the prompt without starting anything.
        other.findViewById(R.id.root_view).performClick();
        assertTrue(other.isFinishing());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void pickerListsTheThemesAndATapMovesTheCheck() {
        QuickSettingActivity activity = SettingsTest.openRow("pref_quick_setting", QuickSettingActivity.class);
        RecyclerView list = activity.findViewById(R.id.select_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 1920);
        // Four themes are listed, index 2 is labelled Royal Blue, and index 0 starts checked.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Royal Blue", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.theme_check_tv)).getText().toString());
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_check_iv)).isChecked());
        // A touch ripples over the card; each drawn step has the next frame redraw it.
        RippleView card = (RippleView) list.findViewHolderForAdapterPosition(2).itemView;
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Draws once, clears the invalidation flag, then advances the looper by one 16 ms frame; a
        // redraw request and a grown radius show the ripple is animating.
        card.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        shadowOf(card).clearWasInvalidated();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue(shadowOf(card).wasInvalidated() && card.radius > 0.0F);
        card.performClick();
        // A new layout after the click makes the holders rebind with the moved check.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 1920);
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.theme_check_iv)).isChecked());
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.theme_check_iv)).isChecked());
        activity.onBackPressed();
        // Back from the picker leaves the activity open.
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void os14ThemeRetargetsTheComposeWidgetSetsTheWallpaperAndRestarts() throws InterruptedException {
        // Set before the apply so the guide takes the OS14 path; resetVariant clears it.
        Utilities.IS_OS14_LAUNCHER = true;
        // The compose widget on the desktop is the one the Neon theme turns into its colour widget.
        LauncherAppWidgetInfo compose = new LauncherAppWidgetInfo(8032, 5);
        compose.spanX = 4;
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), compose, -100, 0, 0, 0);
        // Clears earlier kills and the kept wallpaper so the checks below reflect only this apply.
        ShadowProcess.clearKilledProcesses();
        KeptWallpaper.wallpaper = null;
        // Row 1 applies the Neon theme, as the next check confirms.
        QuickSettingActivity activity = pickAndApply(1);
        assertEquals("com.welrovan.theme.Neon", SettingData.getThemePackageName(activity));
        // The bundled themes were copied into the theme folder, as downloaded ones lie.
        java.io.File green = new java.io.File(unnamed.StoragePaths.themeDir, "Green/wallpaper.jpg");
        // The copy finishes asynchronously; polls for up to about 30 s for the last theme's
        // wallpaper.
        for (int i = 0; i < 3000 && !green.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(new java.io.File(unnamed.StoragePaths.themeDir, "Neon/wallpaper.jpg").exists() && green.exists());
        // Deletes the copied theme folders so later tests start from an empty theme folder.
        for (String theme : new String[]{"Gradient", "Black color", "Neon", "Green"}) {
            unnamed.StoragePaths.deleteDir(unnamed.StoragePaths.themeDir + theme);
        }
        // The widget type is stored under "pref_widget_type" followed by the item id.
        assertEquals("internal_color_widget_4_1", activity.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_widget_type" + compose.id, null));
        try (Cursor row = activity.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, new String[]{"appWidgetId"}, "_id=" + compose.id, null, null)) {
            // The stored row's appWidgetId changed from 8032 to 8033.
            assertTrue(row.moveToFirst() && row.getInt(0) == 8033);
        }
        assertNotNull(KeptWallpaper.wallpaper);
        // The restart shows as a kill of the test's own process id.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void xdroidThemeSavesColoursAndIconShapesThenRestarts() throws InterruptedException {
        Utilities.IS_XDROID_LAUNCHER = true;
        ShadowProcess.clearKilledProcesses();
        KeptWallpaper.wallpaper = null;
        // Row 2 applies a theme with three icon shapes, stored joined by ';'.
        QuickSettingActivity activity = pickAndApply(2);
        assertEquals("circle;heart;four_leaf", PreferenceManager.getDefaultSharedPreferences(activity).getString("theme_icon_shape", null));
        // The check looks for the colour's signed decimal form, as String.valueOf writes an int,
        // inside the saved customization text.
        assertTrue(activity.getSharedPreferences("com.model.x.launcher.prefs", 0).getString("theme_customization_overlay_packages", "").contains(String.valueOf(0xff5a297c)));
        assertEquals("com.model.x.launcher.wallpaper_adapter", SettingData.getThemePackageName(activity));
        assertTrue(new java.io.File(activity.getFilesDir(), "color_iconpack.json").exists());
        assertNotNull(KeptWallpaper.wallpaper);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void plainThemeSetsItsWallpaperAndRestarts() throws InterruptedException {
        ShadowProcess.clearKilledProcesses();
        KeptWallpaper.wallpaper = null;
        // Row 0, the theme checked by default, still sets a wallpaper and restarts.
        pickAndApply(0);
        assertNotNull(KeptWallpaper.wallpaper);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
