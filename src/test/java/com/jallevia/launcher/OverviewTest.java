/*
 * Tests overview mode and the launcher's bottom buttons under Robolectric. overview() long-presses
 * the current page to enter the mode and asserts that it did; most tests then tap a button by id
 * and check item cells, saved columns, preferences, toasts or started activities.
 * openWallpaperPicker and openStore are public and static, so other tests can reach those screens
 * along the same path from overview. Several steps idle for Launcher.SCALE_ANIMATION_DELAYED
 * because those buttons act only after their press animation.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Overview mode, opened by a long-press on a page: its page, tidy and tool buttons. */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    private static Launcher overview(final Launcher launcher) {
        // The long-press goes to the page being shown, not to an item on it, and that switches the
        // workspace into overview mode.
        page(launcher, launcher.mWorkspace.getCurrentPage()).performLongClick();
        assertTrue(launcher.mWorkspace.isInOverviewMode());
        return launcher;
    }

    /** The wallpaper and style picker, picked in the chooser the overview's wallpaper button opens. */
    public static CustomizationPickerActivity openWallpaperPicker() {
        final Launcher launcher = overview(start());
        launcher.findViewById(R.id.wallpaper_button).performClick();
        // The button acts only after the scale animation delay, so no activity is started before
        // this idle.
        idle(Launcher.SCALE_ANIMATION_DELAYED);
        // The button starts a chooser. Its EXTRA_INTENT target is resolved, the first match must
        // be CustomizationPickerActivity, and that match is built with the target made explicit.
        final Intent target = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        final ResolveInfo picked = launcher.getPackageManager().queryIntentActivities(target, 0).get(0);
        assertEquals(CustomizationPickerActivity.class.getName(), picked.activityInfo.name);
        target.setClassName(picked.activityInfo.packageName, picked.activityInfo.name);
        return Robolectric.buildActivity(CustomizationPickerActivity.class, target).setup().get();
    }

    /** The store over the desktop, as a long press on the overview's wallpaper button opens it. */
    public static SimpleStoreActivity openStore() {
        final Launcher launcher = overview(start());
        // The long press must be consumed and must start the store opened on its WALLPAPER tab.
        assertTrue(launcher.findViewById(R.id.wallpaper_button).performLongClick());
        final Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals("WALLPAPER", store.getStringExtra("EXTRA_TAB"));
        return Robolectric.buildActivity(SimpleStoreActivity.class, store).setup().get();
    }

    @Test
    public void tidyPacksThePageBottomRightThenTopLeftAndSavesTheCells() {
        // A and B sit side by side at the top left of page 0.
        final ShortcutInfo a = shortcut("com.a", "A", -100, 0, 0, 0);
        shortcut("com.b", "B", -100, 0, 1, 0);
        final Launcher launcher = overview(start());
        // The first tidy packs items to the bottom right, A at 2,4 and B at 3,4 in their old
        // order, and writes A's new column to the table. A second tidy packs them back to the top
        // left.
        launcher.findViewById(R.id.tidy_button).performClick();
        final CellLayout page = page(launcher, 0);
        assertArrayEquals(new int[]{2, 4}, cell(icon(page, "A")));
        assertArrayEquals(new int[]{3, 4}, cell(icon(page, "B")));
        assertEquals(2, LauncherTestSupport.saved(a.id, "cellX"));
        launcher.findViewById(R.id.tidy_button).performClick();
        assertArrayEquals(new int[]{0, 0}, cell(icon(page, "A")));
        assertArrayEquals(new int[]{1, 0}, cell(icon(page, "B")));
    }

    @Test
    public void tidyIconsDialogSavesItsChoiceAndGathersLaterPages() {
        // A sits alone on page 1 at 2,2. With tidy_icon_with_rarely ticked, the tidy moves it to
        // cell 0,0 of page 0.
        shortcut("com.a", "A", -100, 1, 2, 2);
        final Launcher launcher = overview(start());
        // A long press on the tidy button opens the options dialog instead of tidying.
        launcher.findViewById(R.id.tidy_button).performLongClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final View withRarely = findByText(dialog.getWindow().getDecorView(), launcher.getString(R.string.tidy_icon_with_rarely));
        withRarely.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("tidy_icon_with_rarely", false));
        findByText(dialog.getWindow().getDecorView(), launcher.getString(R.string.tidy)).performClick();
        // Pressing Tidy closes the dialog and applies the choice.
        assertFalse(dialog.isShowing());
        assertArrayEquals(new int[]{0, 0}, cell(icon(page(launcher, 0), "A")));
    }

    @Test
    public void tipsSearchAndVoiceButtons() {
        final Launcher launcher = start();
        launcher.findViewById(R.id.tips_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Search adds a QuickAppSearch as the drag layer's last child, and voice starts
        // ACTION_WEB_SEARCH; none of these three buttons needs overview mode.
        launcher.findViewById(R.id.search_button).performClick();
        assertTrue(launcher.getDragLayer().getChildAt(launcher.getDragLayer().getChildCount() - 1) instanceof QuickAppSearch);
        launcher.findViewById(R.id.voice_button).performClick();
        assertEquals(RecognizerIntent.ACTION_WEB_SEARCH, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void bottomButtonsActAfterTheirPressAnimation() {
        // With the dock vibration switch on, the press-down must give haptic feedback, which
        // lastHapticFeedbackPerformed reads back.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_dock_enable_vibration", true).commit();
        final Launcher launcher = overview(start());
        final View add = launcher.findViewById(R.id.add_button);
        // A bare ACTION_DOWN at 1,1 gives the feedback before any click happens.
        add.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, shadowOf(add).lastHapticFeedbackPerformed());
        // The page is added only after the press animation: three pages right after the click,
        // four after SCALE_ANIMATION_DELAYED, and the new last page, index 3, becomes the current
        // page.
        add.performClick();
        assertEquals(3, launcher.mWorkspace.getPageCount());
        idle(Launcher.SCALE_ANIMATION_DELAYED);
        assertEquals(4, launcher.mWorkspace.getPageCount());
        assertEquals(3, launcher.mWorkspace.getCurrentPage());
        // Three clicks and a long press queue their activities. started() returns them oldest
        // first: the wallpaper chooser, system settings, LauncherSetting, and then home settings
        // from the long press.
        launcher.findViewById(R.id.wallpaper_button).performClick();
        launcher.findViewById(R.id.settings_button).performClick();
        launcher.findViewById(R.id.kk_settings_button).performClick();
        launcher.findViewById(R.id.settings_button).performLongClick();
        idle(Launcher.SCALE_ANIMATION_DELAYED);
        assertEquals(java.util.Arrays.asList(Intent.ACTION_CHOOSER, Settings.ACTION_SETTINGS, LauncherSetting.class.getName(), Settings.ACTION_HOME_SETTINGS),
                LauncherTestSupport.started(launcher));
        // The hotseat's all apps button must make the apps content visible.
        launcher.mHotseat.findViewById(R.id.all_apps_button).performClick();
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeContent.getVisibility());
    }

    @Test
    public void picksTwoIconsAndMakesAFolderOfThem() {
        // A and B sit at 1,1 and 2,1 on page 0.
        final ShortcutInfo a = shortcut("com.a", "A", -100, 0, 1, 1);
        shortcut("com.b", "B", -100, 0, 2, 1);
        final Launcher launcher = overview(start());
        // In overview, a tap on an icon selects it. With only one icon selected, the folder tip
        // shows a toast instead of making a folder.
        icon(page(launcher, 0), "A").performClick();
        launcher.mOverviewCreateFolderTip.performClick();
        assertEquals(launcher.getString(R.string.create_folder_needs_two), ShadowToast.getTextOfLatestToast());
        // With two selected, the tip is visible; tapping it puts both into a folder at A's cell
        // 1,1, and the folder's id becomes A's saved container.
        icon(page(launcher, 0), "B").performClick();
        assertEquals(View.VISIBLE, launcher.mOverviewCreateFolderTip.getVisibility());
        launcher.mOverviewCreateFolderTip.performClick();
        final View folder = icon(page(launcher, 0), launcher.getString(R.string.folder_name));
        assertEquals(2, ((FolderIcon) folder).mInfo.contents.size());
        assertArrayEquals(new int[]{1, 1}, cell(folder));
        assertEquals(((FolderIcon) folder).mInfo.id, LauncherTestSupport.saved(a.id, "container"));
    }

    @Test
    public void homeButtonMakesTheCurrentPageTheDefaultAndShowsIt() {
        // Page 2 is marked hidden beforehand. Making it the default page also unhides it and shows
        // the show/hide button as selected.
        SettingData.setPrefIsScreenHide(RuntimeEnvironment.getApplication(), 2, true);
        final Launcher launcher = overview(start());
        launcher.mWorkspace.snapToPage(2);
        launcher.findViewById(R.id.home_button).performClick();
        assertEquals(2, launcher.mWorkspace.mDefaultPage);
        assertEquals(2, SettingData.getDefaultPage(launcher));
        assertFalse(SettingData.getPrefIsScreenHide(launcher, 2));
        assertTrue(launcher.findViewById(R.id.show_hide_button).isSelected());
    }

    @Test
    public void showHideButtonHidesAPageButNeverTheDefaultOne() {
        final Launcher launcher = overview(start());
        final View showHide = launcher.findViewById(R.id.show_hide_button);
        // The current page is the default page 0, so tapping only shows the error toast.
        showHide.performClick();
        assertEquals(launcher.getString(R.string.toast_hide_page_error), ShadowToast.getTextOfLatestToast());
        launcher.mWorkspace.snapToPage(1);
        // Page 1 can be hidden, and the button then shows as unselected.
        showHide.performClick();
        assertTrue(SettingData.getPrefIsScreenHide(launcher, 1));
        assertFalse(showHide.isSelected());
        // Back leaves overview and returns to page 0. Entering overview again on page 1 and
        // tapping unhides the page.
        launcher.onBackPressed();
        assertEquals(0, launcher.mWorkspace.getCurrentPage());
        overview(launcher).mWorkspace.snapToPage(1);
        showHide.performClick();
        assertFalse(SettingData.getPrefIsScreenHide(launcher, 1));
    }

    static View findByText(final View root, final String text) {
        final java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches text case-insensitively and by containment, so the loop keeps
        // only a TextView whose whole text equals text. It returns the first such view in tree
        // order, or null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (final View view : found) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }
}
