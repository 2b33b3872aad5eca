/*
 * Tests the store's Mine hub activity and its four pages. A helper writes one downloaded theme,
 * Neon, into the theme folder with a config naming it, marks the default theme as applied, and
 * lays the hub out so its lists bind rows. The tests then read rows by position, long-press to
 * uninstall, tap to apply and follow the apply broadcast. liveMaker is also used by other test
 * classes to reach the makers the live page starts.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.DispatchRunnableJobsTest;
import unnamed.StoragePaths;

/** The store's Mine hub: its four pages, the themes on the device and applying one of them. */
@RunWith(RobolectricTestRunner.class)
public class MineHubTest {

    /** Saves a store config naming Neon, downloads its folder, and opens the hub on its theme page. */
    private static MineTabActivity openWithNeon() throws Exception {
        // The folder name matches theme_name in the config; the tests expect this name on the list
        // row, in the apply broadcast and in the package name that is built from it.
        new File(StoragePaths.themeDir, "Neon").mkdirs();
        Files.write(new File(StoragePaths.themeDir, "theme_config.json").toPath(),
                "{\"themes\":[{\"theme_name\":\"Neon\",\"category_name\":[\"Color\"]}]}".getBytes(StandardCharsets.UTF_8));
        // This package name makes row 0, the built-in Android default theme, the applied one, as
        // the theme-page test expects.
        SettingData.setThemePackageName(RuntimeEnvironment.getApplication(), "com.model.x.launcher.androidL");
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        layOut(activity);
        return activity;
    }

    private static RecyclerView layOut(MineTabActivity activity) {
        // Measures and lays out the whole window at 1080 × 1920 so each page's RecyclerView binds
        // its visible rows; tests call it again after a change so the rows they read reflect the
        // new data.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity.themeView.findViewById(R.id.rv);
    }

    /** The maker the live page's "add" entry at position starts, tapped in the hub as the store opens it. */
    public static <T extends Activity> T liveMaker(int position, Class<T> maker) {
        MineTabActivity hub = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        // Page 2 holds the live-wallpaper list; switching to it without smooth scrolling lets
        // layOut bind it at once.
        hub.viewPager.setCurrentItem(2, false);
        layOut(hub);
        row(hub.liveWallpaperRecyclerView, position).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(maker.getName(), started.getComponent().getClassName());
        // The maker is built from the very Intent the hub started, so whatever extras the hub put
        // on it reach the maker.
        return Robolectric.buildActivity(maker, started).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this
        // throws NullPointerException unless the list was laid out with that row on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.theme_name)).getText().toString();
    }

    private static boolean appliedMark(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.theme_applied).getVisibility() == View.VISIBLE;
    }

    @Test
    public void uninstallingADownloadedThemeDeletesItsFilesAndList() throws Exception {
        MineTabActivity activity = openWithNeon();
        // The long press on Neon's preview must be consumed and must open a confirm dialog whose
        // positive button removes the theme.
        assertTrue(row(layOut(activity), 2).findViewById(R.id.theme_preview).performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(StoragePaths.themeDir, "Neon").exists());
        // Only the two built-in themes remain.
        assertEquals(2, layOut(activity).getAdapter().getItemCount());
    }

    @Test
    public void hubOpensOnTheIconPackPageAndTabsFollowThePager() {
        // An extra of 3 opens the fourth of the four pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineTabActivity.class).putExtra("EXTRA_CURRENT_THEME", 3);
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class, intent).setup().get();
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        assertEquals(3, activity.viewPager.getCurrentItem());
        // Each indicator child follows its pager page: tapping a tab moves the pager, and moving
        // the pager moves the selection.
        assertTrue(activity.indicator.getChildAt(3).isSelected());
        activity.indicator.getChildAt(0).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1);
        assertTrue(activity.indicator.getChildAt(1).isSelected());
        assertFalse(activity.indicator.getChildAt(0).isSelected());
    }

    @Test
    public void themePageListsBuiltInThemesThenDownloadedOnes() throws Exception {
        MineTabActivity activity = openWithNeon();
        RecyclerView list = layOut(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.android_default_theme), name(list, 0));
        assertEquals(activity.getString(R.string.native_theme), name(list, 1));
        assertEquals("Neon", name(list, 2));
        assertTrue(appliedMark(list, 0));
        assertFalse(appliedMark(list, 2));
        ImageView nativePreview = row(list, 1).findViewById(R.id.theme_preview);
        // "W,16:9" tells ConstraintLayout to derive the width from the height at a ratio of 16 :
        // 9.
        assertEquals("W,16:9", ((ConstraintLayout.LayoutParams) nativePreview.getLayoutParams()).dimensionRatio);
        assertEquals(R.drawable.theme_preview_native, shadowOf(((android.graphics.drawable.BitmapDrawable) nativePreview.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void tappingADownloadedThemeAppliesItThenABuiltInOneTakesOver() throws Exception {
        MineTabActivity activity = openWithNeon();
        RecyclerView list = layOut(activity);
        row(list, 2).findViewById(R.id.theme_preview).performClick();
        // The apply broadcast is expected to be the first one the app sent in this test.
        Intent applied = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.model.x.launcher.ACTION_APPLY_THEME", applied.getAction());
        assertEquals("Neon", applied.getStringExtra("EXTRA_THEME_FILE_NAME"));
        // The package is "com.welrovan.theme." followed by the folder name.
        assertEquals("com.welrovan.theme.Neon", applied.getStringExtra("EXTRA_THEME_PKG"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The list shows the change at once, before the apply broadcast reloads it.
        layOut(activity);
        assertFalse(appliedMark(list, 0));
        // Running the main looper delivers the apply broadcast; after the reload Neon's row
        // carries the mark and row 0 still does not.
        shadowOf(Looper.getMainLooper()).idle();
        layOut(activity);
        assertTrue(appliedMark(list, 2));
        assertFalse(appliedMark(list, 0));
        // The applied theme is kept for the desktop, and Mine opened again marks it.
        assertEquals("com.welrovan.theme.Neon", SettingData.getThemePackageName(activity));
        // A freshly opened hub reads the stored package and marks Neon as well.
        assertTrue(appliedMark(layOut(Robolectric.buildActivity(MineTabActivity.class).setup().get()), 2));

        row(list, 1).findViewById(R.id.theme_preview).performClick();
        // 100 ms of looper time lets the built-in theme's apply finish; the native theme is then
        // stored as the package "native".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layOut(activity);
        assertTrue(appliedMark(list, 1));
        assertFalse(appliedMark(list, 2));
        assertEquals("native", SettingData.getThemePackageName(activity));
    }

    @Test
    @Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
    public void aDownloadedThemesWallpaperIsSetBeforeItsDialogCloses() throws Exception {
        // The shadow keeps the last wallpaper in a static field that outlives a single test, so it
        // is cleared first.
        DispatchRunnableJobsTest.KeptWallpaper.wallpaper = null;
        MineTabActivity activity = openWithNeon();
        File wallpaper = new File(StoragePaths.themeDir, "Neon/wallpaper.jpg");
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            // A 40 × 80 JPEG in Neon's folder gives the theme a wallpaper to set.
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try {
            row(layOut(activity), 2).findViewById(R.id.theme_preview).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Polls up to 1500 × 20 ms = 30 s for the dialog to close; the wallpaper must already
            // be set by the time it does.
            for (int i = 0; i < 1500 && dialog.isShowing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(dialog.isShowing());
            assertNotNull(DispatchRunnableJobsTest.KeptWallpaper.wallpaper);
        } finally {
            // The file is deleted so that later tests which open Neon find no wallpaper in its
            // folder.
            wallpaper.delete();
        }
    }
}
