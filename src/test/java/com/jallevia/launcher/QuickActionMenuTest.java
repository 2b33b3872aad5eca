/*
 * Tests the launcher's long-press quick-action menu on desktop shortcuts, folders, widgets and
 * hotseat items. Each test seeds items through the LauncherTestSupport helpers (shortcut, widget,
 * FolderTest.folder), starts a Launcher and long-presses an item. tap() then clicks a menu entry,
 * found by its label text in the latest popup window. Effects are checked on the running launcher
 * and, where the test says "after a reload", on a second Launcher from start(). Several tests use
 * native graphics to read real pixels, and poll with Thread.sleep plus idle while work finishes
 * off the main looper. pressed, colourIconHub, iconStudio, redApps and reloadedIcons are static
 * helpers other test classes also call.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.find;
import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.saved;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static com.jallevia.launcher.LauncherTestSupport.widget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.Purchase;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;
import com.jallevia.widget.flip.FlipWidgetView;
import com.jallevia.widget.rahmen.CropPhotoActivity;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.clock.ClockView;
import com.model.x.launcher.R;
import com.sun.net.httpserver.HttpServer;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.select.activities.ChoseAppsActivity;

import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DispatchRunnableJobsTest.KeptWallpaper;
import unnamed.AppEntry;
import unnamed.AppViewHolder;
import unnamed.ColorPickerDialog;
import unnamed.FrameWidgetController;

import com.liveeffectlib.colorpicker.ColorPickerLayout;

/**
 * The KeptWallpaper shadow applies to every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeptWallpaper.class)
public class QuickActionMenuTest {
    /** Taps the action labelled label in the quick-action menu showing last. */
    static void tap(final Launcher launcher, final int label) {
        // Reads the latest popup window, so after a submenu opens, later taps search the submenu
        // rather than the first menu. Every direct child of the menu's content view is cast to
        // TextView, so any other kind of child would throw ClassCastException.
        final ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(launcher.getString(label))) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        // No label matched, including when the menu is empty; the error names the text that was
        // looked for.
        throw new AssertionError("no action " + launcher.getString(label));
    }

    @Test
    public void longPressedShortcutSharesTheAppThroughAChooser() {
        // Container -100 is the desktop. The argument after it is the page, as the first-page test
        // shows by placing A on page 1 that way.
        shortcut("com.a", "A", -100, 0, 0, 0);
        final Launcher launcher = start();
        assertTrue(icon(page(launcher, 0), "A").performLongClick());
        tap(launcher, R.string.qm_share);
        final Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text must name both the
        // title and the package, and is printed if the check fails.
        final String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("A") && text.contains("com.a"));
    }

    @Test
    public void expandSubmenuOpensTheFolderOutOnTheDesktop() {
        final Launcher launcher = FolderTest.startWithFolder(2);
        final FolderIcon folderIcon = (FolderIcon) icon(page(launcher, 0), "F");
        folderIcon.performLongClick();
        tap(launcher, R.string.qm_expand);
        // The second tap finds the size entry in the submenu that the expand entry opened.
        tap(launcher, R.string.quickmenu_expand_folder_2x4);
        assertNotNull(folderIcon.mExpandLayout);
    }

    @Test
    public void folderColourOpensThePaletteWhoseAdvancedPickerColoursTheFolder() {
        final Launcher launcher = FolderTest.startWithFolder(2);
        final FolderIcon folderIcon = (FolderIcon) icon(page(launcher, 0), "F");
        folderIcon.performLongClick();
        tap(launcher, R.string.qm_folder_color);
        idle(0);
        final ColorPickerDialog palette = (ColorPickerDialog) launcher.getSupportFragmentManager().findFragmentByTag("color_picker");
        // The last swatch in the palette opens the advanced picker as an AlertDialog.
        palette.palette.getChildAt(palette.palette.getChildCount() - 1).performClick();
        final AlertDialog advanced = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ColorPickerLayout) ((ViewGroup) advanced.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).sliders[1].setProgress(255);
        // OK saves the chosen colour and is expected to dismiss the palette fragment too.
        advanced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // The colour is stored per folder under its id, so each folder keeps its own.
        assertEquals(0xFFFF0000, Launcher.getPrefs(launcher).getInt("folder_color_" + folderIcon.mInfo.id, 0));
        assertFalse(palette.isAdded());
    }

    @Test
    public void removedShortcutLeavesTheDesktopUnlessTheRemovalIsRevoked() {
        final ShortcutInfo a = shortcut("com.a", "A", -100, 0, 0, 0);
        final ShortcutInfo b = shortcut("com.b", "B", -100, 0, 1, 0);
        final Launcher launcher = start();
        final View viewA = icon(page(launcher, 0), "A");
        viewA.performLongClick();
        tap(launcher, R.string.qm_remove);
        // The view hides at once, and the database row is deleted only after the delay that
        // idle(3000) runs past.
        assertEquals(View.GONE, viewA.getVisibility());
        idle(3000);
        // Long.MIN_VALUE from saved is what this test reads as "no row left".
        assertEquals(Long.MIN_VALUE, saved(a.id, "_id"));

        final View viewB = icon(page(launcher, 0), "B");
        viewB.performLongClick();
        tap(launcher, R.string.qm_remove);
        // Revoke is tapped in the undo popup before the delay runs out, so the row and view are
        // kept.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_revoke).performClick();
        idle(3000);
        assertEquals(View.VISIBLE, viewB.getVisibility());
        assertEquals(b.id, saved(b.id, "_id"));
    }

    @Test
    public void moveToFirstPagePutsTheShortcutOnTheFirstPage() {
        shortcut("com.a", "A", -100, 1, 0, 0);
        final Launcher launcher = start();
        icon(page(launcher, 1), "A").performLongClick();
        tap(launcher, R.string.qm_first_page);
        // Moving to another page is not synchronous, so the looper runs on for a second before the
        // pages are checked.
        idle(1000);
        assertNull(icon(page(launcher, 1), "A"));
        assertNotNull(icon(page(launcher, 0), "A"));
    }

    /** Starts the Launcher with the app com.a as "A" on the first page or in the hotseat (container -101) and long-presses it. */
    static Launcher pressed(final long container) {
        shortcut("com.a", "A", container, 0, 0, 0);
        final Launcher launcher = start();
        // Any container other than -100 is looked up in the hotseat's layout. The long click must
        // return true, or the menu never opened.
        assertTrue(icon(container == -100 ? page(launcher, 0) : launcher.mHotseat.getLayout(), "A").performLongClick());
        return launcher;
    }

    @Test
    public void uninstallAppInfoAndLocateActOnTheShortcutsApp() {
        final Launcher launcher = pressed(-100);
        tap(launcher, R.string.quick_action_uninstall);
        // Uninstall starts an intent whose data is the package: URI of the shortcut's app.
        assertEquals("package:com.a", shadowOf(launcher).getNextStartedActivity().getDataString());
        // Each tap closes the menu, so the icon is long-pressed again before the next action.
        icon(page(launcher, 0), "A").performLongClick();
        tap(launcher, R.string.quick_action_info);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
        icon(page(launcher, 0), "A").performLongClick();
        tap(launcher, R.string.quick_action_positioning);
        // Locate opens the apps drawer, shown by its tab host becoming visible.
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
    }

    @Test
    public void hiddenAppLeavesDesktopAndDrawerUntilUntickedInTheSettingsHiddenApps() {
        DrawerSearchTest.install("A");
        DrawerSearchTest.install("B");
        final Launcher launcher = pressed(-100);
        tap(launcher, R.string.qm_hide);
        idle(0);
        // Hidden apps are kept as a JSON string in the default preferences, holding the
        // package/class form of the component.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_hide_apps_json", "").contains("com.a/com.a.Main"));
        assertNull(icon(page(launcher, 0), "A"));
        // The drawer hides A both on the running launcher and on a freshly started one.
        assertEquals(List.of("B"), DrawerSearchTest.drawer(LauncherTestSupport.loaded(launcher)));
        assertEquals(List.of("B"), DrawerSearchTest.drawer(start()));
        // The settings' hidden apps list A; their chooser has it ticked, and its ok keeps it unticked.
        final HideAppsShowActivity hidden = SettingsTest.openRow("pref_hide_apps", HideAppsShowActivity.class);
        // The first TextView under the content view of the hidden-apps screen is A's label.
        assertEquals("A", find(hidden.findViewById(android.R.id.content), TextView.class).getText().toString());
        ((ViewGroup) hidden.doneButton.getParent()).getChildAt(0).performClick();
        // The chooser is built from the intent that the hidden-apps screen started.
        final ChoseAppsActivity chooser = Robolectric.buildActivity(ChoseAppsActivity.class, shadowOf(hidden).getNextStartedActivity()).setup().get();
        // The chooser's list is filled by hand with A under the same package/class key, so its row
        // is ticked as already hidden.
        final AppEntry a = new AppEntry("com.a/com.a.Main");
        a.componentName = new ComponentName("com.a", "com.a.Main");
        chooser.apps.add(a);
        final RecyclerView list = find(chooser.findViewById(android.R.id.content), RecyclerView.class);
        // After the manual insert the adapter must be told, and the looper run, before view
        // holders exist.
        list.getAdapter().notifyDataSetChanged();
        idle(0);
        final AppViewHolder row = (AppViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(row.binding.appCheck.isChecked());
        // Clicking the row unticks A.
        row.itemView.performClick();
        ((ViewGroup) list.getParent()).getChildAt(2).performClick();
        // With A unticked and confirmed, a fresh launcher shows both apps in the drawer again.
        assertEquals(List.of("A", "B"), DrawerSearchTest.drawer(start()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editOpensTheIconEditorWhoseIconOnWhiteTheShortcutKeepsAfterAReload() throws Exception {
        // B, C and D fill the rest of the first row; E sits one row below.
        shortcut("com.b", "B", -100, 0, 1, 0);
        shortcut("com.c", "C", -100, 0, 2, 0);
        shortcut("com.d", "D", -100, 0, 3, 0);
        shortcut("com.e", "E", -100, 0, 0, 1);
        // A is placed at the first cell by pressed, which also leaves its menu open.
        final Launcher launcher = pressed(-100);
        // Renders an icon's top compound drawable and reads pixel (1, 1), near a corner where the
        // white background added in the editor shows.
        final java.util.function.Function<View, Integer> pixel = view -> Utilities.createIconBitmap(((TextView) view).getCompoundDrawables()[1], launcher).getPixel(1, 1);
        // Before the edits: C moves to the second page, D and E are removed, a weather clock is added.
        icon(page(launcher, 0), "C").performLongClick();
        // C moves to page 1 before any edits, so the rebinding is checked on more than one page.
        tap(launcher, R.string.qm_second_page);
        // Each removal needs its own 3-second idle, because the row is deleted only after the undo
        // delay.
        for (final String name : new String[]{"D", "E"}) {
            icon(page(launcher, 0), name).performLongClick();
            tap(launcher, R.string.qm_remove);
            idle(3000);
        }
        // pickWidget returns the picker's for-result request. Its custom extras list one bundle
        // per offered widget, and the third bundle is sent back as the pick.
        final ShadowActivity.IntentForResult pick = WidgetTest.pickWidget(launcher);
        final ArrayList<android.os.Bundle> extras = pick.intent.getParcelableArrayListExtra(android.appwidget.AppWidgetManager.EXTRA_CUSTOM_EXTRAS);
        shadowOf(launcher).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().putExtras(extras.get(2)));
        idle(1000);
        // The desktop as it is now, each item once: what the icon refresh rebinds, and what a reload shows.
        final java.util.function.Function<Launcher, List<String>> desktop = shown -> {
            final List<String> items = new ArrayList<>();
            for (int i = 0; i < shown.mWorkspace.getChildCount(); i++) {
                for (final View view : page(shown, i).getAllChildInReadingOrder()) {
                    items.add(i + ":" + (view.getTag() instanceof LauncherAppWidgetInfo ? ((LauncherAppWidgetInfo) view.getTag()).appWidgetId : ((ItemInfo) view.getTag()).title));
                }
            }
            return items;
        };
        final List<String> before = desktop.apply(launcher);
        // Only the first four entries are compared; the widget shows up as its appWidgetId on page
        // 1.
        assertEquals(List.of("0:A", "0:B", "1:C", "1:8094"), before.subList(0, 4));
        for (final String name : new String[]{"A", "B"}) {
            icon(page(launcher, 0), name).performLongClick();
            tap(launcher, R.string.qm_edit);
            final Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals(EditInfoActivity.class.getName(), started.getComponent().getClassName());
            final EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, started).setup().get();
            // The editor's list is measured and laid out by hand at 400 by 400 so that its
            // children exist to be read and clicked.
            editor.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            editor.recyclerView.layout(0, 0, 400, 400);
            assertEquals(name, ((TextView) editor.recyclerView.getChildAt(0)).getText().toString());
            // The second list child picks the new icon.
            editor.recyclerView.getChildAt(1).performClick();
            editor.backgroundSwitch.setChecked(true);
            ((ViewGroup) editor.backgroundSwitch.getParent()).getChildAt(3).performClick();
            assertTrue(editor.isFinishing());
            // The running desktop shows the new icon at once.
            for (int i = 0; i < 3000 && pixel.apply(icon(page(launcher, 0), name)) != Color.WHITE; i++) {
                Thread.sleep(10);
                idle(0);
            }
            assertEquals(Color.WHITE, (int) pixel.apply(icon(page(launcher, 0), name)));
            // Applying the edit must not add, drop or move desktop items.
            assertEquals(before, desktop.apply(launcher));
        }
        // Moved to the second and the last page, both keep their icons, also after a reload.
        icon(page(launcher, 0), "A").performLongClick();
        tap(launcher, R.string.qm_second_page);
        icon(page(launcher, 0), "B").performLongClick();
        // B goes to the last page, which the reload below finds as the workspace's last child.
        tap(launcher, R.string.qm_last_page);
        idle(1000);
        final Launcher again = start();
        final CellLayout reloaded = page(again, 1);
        final List<String> reloadedItems = desktop.apply(again);
        // After the reload, C and the widget each appear exactly once on page 1, and D and E
        // appear nowhere on page 0.
        assertEquals(List.of(1, 1, 0, 0), List.of(java.util.Collections.frequency(reloadedItems, "1:C"), java.util.Collections.frequency(reloadedItems, "1:8094"),
                java.util.Collections.frequency(reloadedItems, "0:D"), java.util.Collections.frequency(reloadedItems, "0:E")));
        assertEquals(Color.WHITE, (int) pixel.apply(icon(reloaded, "A")));
        assertEquals(Color.WHITE, (int) pixel.apply(icon(page(again, again.mWorkspace.getChildCount() - 1), "B")));
        // C was never edited, so its corner stays non-white; the white comes from each shortcut's
        // own edit.
        assertNotEquals(Color.WHITE, (int) pixel.apply(icon(page(again, 1), "C")));
        // Removed from the desktop, the shortcut's icon goes with it.
        final long id = ((ItemInfo) icon(reloaded, "A").getTag()).id;
        icon(reloaded, "A").performLongClick();
        tap(again, R.string.qm_remove);
        idle(3000);
        // The saved custom icon is looked up by the removed item's id and must be gone.
        assertNull(EditItemInfo.savedIcon(launcher, id));
    }

    @Test
    public void resizeWidensAWidgetByCellsButNotBelowItsMinimum() {
        // A widget two cells wide and two high at the first cell.
        widget(8021, 2, 2, 0, 0);
        final Launcher launcher = start();
        final View calendar = page(launcher, 0).getShortcutsAndWidgets().getChildAt(0);
        calendar.performLongClick();
        tap(launcher, R.string.qm_resize);
        // The resize frame is added to the drag layer, so it is found there rather than inside the
        // cell layout.
        final AppWidgetResizeFrame frame = find(launcher.getDragLayer(), AppWidgetResizeFrame.class);
        // The cell width is clamped to at least 1 so that the drags below still move when no width
        // has been measured.
        final int cell = Math.max(1, page(launcher, 0).getShortcutsAndWidgets().mCellWidth);
        // The first drag widens by one cell, from 2 to 3 columns. The second pulls back two cells,
        // which would give 1, but the widget's minimum keeps it at 2.
        for (final int dx : new int[]{cell, -2 * cell}) {
            // Only down and up are sent, with no move events in between; the frame must work out
            // the span from the up position alone.
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
            assertEquals(dx > 0 ? 3 : 2, ((CellLayout.LayoutParams) calendar.getLayoutParams()).cellHSpan);
        }
    }

    @Test
    public void clockSettingsDarkThemeIsDroppedByCancelAndTurnsTheHandsBlackOnDoneAlsoAfterAReload() {
        widget(8090, 2, 2, 0, 0);
        final Launcher launcher = start();
        final ClockView clock = find(page(launcher, 0), ClockView.class);
        // Dark picked, then Cancel (button 1), then Done (button 0).
        for (final int button : new int[] {1, 0}) {
            clock.performLongClick();
            tap(launcher, R.string.qm_clock_settings);
            // The settings screen is built from the request that the launcher started for a
            // result.
            final ClockSettingActivity settings = Robolectric.buildActivity(ClockSettingActivity.class, shadowOf(launcher).getNextStartedActivityForResult().intent).setup().get();
            // The done button's parent holds the screen's rows and buttons by index: child 2 holds
            // the theme choices, and child 1 of that row is dark.
            final ViewGroup screen = (ViewGroup) settings.doneButton.getParent();
            ((ViewGroup) screen.getChildAt(2)).getChildAt(1).performClick();
            // Index 1 is Cancel and index 0 is Done, per the loop's order.
            screen.getChildAt(button).performClick();
            assertTrue(settings.isFinishing());
            idle(0);
            // After Cancel the hands keep their white colour; after Done they turn black.
            assertEquals(button == 1 ? Color.WHITE : Color.BLACK, clock.paint.getColor());
        }
        // A fresh launcher draws the saved dark theme too.
        assertEquals(Color.BLACK, find(page(start(), 0), ClockView.class).paint.getColor());
    }

    @Test
    public void flipWidgetSettingsRearrangeAndAddPagesWhichTheWidgetShowsAlsoAfterAReload() throws InterruptedException {
        // The widget item's id keys its flip preferences.
        final long id = widget(8026, 4, 2, 0, 0).id;
        // Pages are seeded as JSON arrays of packages and titles. The second title contains a
        // comma, and the checks below show it stays one title.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("flip_widget_packages_" + id, "[\"com.games\",\"com.tools\",\"com.music\"]")
                .putString("flip_widget_titles_" + id, "[\"Games\",\"Tasks, Lists\",\"Music\"]").commit();
        final Launcher launcher = start();
        final FlipWidgetView flip = find(page(launcher, 0), FlipWidgetView.class);
        assertEquals("Music", ((TextView) flip.pagesView.getChildAt(2)).getText().toString());
        flip.performLongClick();
        tap(launcher, R.string.qm_settings);
        idle(0);
        // The settings sheet is found by its fragment tag; its first child is the list of page
        // rows.
        final FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet) launcher.getSupportFragmentManager().findFragmentByTag("FlipWidgetConfigBottomSheet");
        final ViewGroup content = (ViewGroup) sheet.getView();
        final RecyclerView rows = (RecyclerView) content.getChildAt(0);
        assertEquals("Tasks, Lists", ((TextView) rows.getChildAt(1)).getText().toString());
        // Games dragged onto Tasks swaps them; Music swiped away goes.
        final RecyclerView.ViewHolder music = rows.findViewHolderForAdapterPosition(2);
        // ItemTouchHelper attaches itself as the list's item decoration, so its callback is read
        // by reflection from the first decoration.
        final ItemTouchHelper.Callback drag = ReflectionHelpers.getField(rows.getItemDecorationAt(0), "mCallback");
        // A move from position 0 to 1 must be accepted, swapping Games and Tasks.
        assertTrue(drag.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1)));
        // The Music holder was taken before the move; the swap only touches positions 0 and 1, so
        // it still holds Music when it is swiped out.
        drag.onSwiped(music, ItemTouchHelper.START);
        // The row beyond the pages adds one: an installed app picked from a list.
        for (final String name : new String[]{"Xylo", "Yoga"}) {
            // Each app is registered as a launcher activity with a plain label, so it shows up in
            // the app list the add row opens.
            final ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "com." + name.toLowerCase();
            app.activityInfo.name = app.activityInfo.packageName + ".Main";
            app.nonLocalizedLabel = name;
            shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        }
        for (final String name : new String[]{"Xylo", "Yoga"}) {
            // The previous dialog is remembered, so the wait below can tell when the new app list
            // has appeared.
            final android.app.Dialog before = ShadowDialog.getLatestDialog();
            idle(0);
            // The add row sits just after the pages, at the position equal to the current item
            // count.
            rows.findViewHolderForAdapterPosition(sheet.itemList.size()).itemView.performClick();
            // Polls up to 3000 times at 10 ms until a different dialog is the latest.
            for (int i = 0; i < 3000 && ShadowDialog.getLatestDialog() == before; i++) {
                Thread.sleep(10);
                idle(0);
            }
            final android.widget.ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int j = 0; j < apps.getCount(); j++) {
                // Every entry whose text equals the name is clicked.
                if (apps.getItemAtPosition(j).toString().equals(name)) {
                    apps.performItemClick(null, j, 0);
                }
            }
        }
        // The sheet's second child saves and closes it.
        content.getChildAt(1).performClick();
        idle(0);
        assertFalse(sheet.isAdded());
        // Tools and Games are swapped, Music is dropped, and Xylo then Yoga are appended in the
        // order they were added.
        assertEquals("[\"com.tools\",\"com.games\",\"com.xylo\",\"com.yoga\"]", PreferenceManager.getDefaultSharedPreferences(launcher).getString("flip_widget_packages_" + id, ""));
        // Checks both the live widget and the one a fresh launcher builds.
        for (final FlipWidgetView shown : new FlipWidgetView[] {flip, find(page(start(), 0), FlipWidgetView.class)}) {
            assertEquals(4, shown.pagesView.getChildCount());
            assertEquals("Tasks, Lists", ((TextView) shown.pagesView.getChildAt(0)).getText().toString());
            assertEquals("Yoga", ((TextView) shown.pagesView.getChildAt(3)).getText().toString());
        }
    }

    @Test
    public void searchWidgetTakesTheStyleItsEditPicksAlsoAfterAReload() {
        // Two search bars, in the first and second rows.
        widget(8081, 4, 1, 0, 0);
        widget(8081, 4, 1, 0, 1);
        final Launcher launcher = start();
        page(launcher, 0).getShortcutsAndWidgets().getChildAt(0).performLongClick();
        tap(launcher, R.string.qm_edit);
        final Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchStyleActivity.class.getName(), started.getComponent().getClassName());
        // Only the first bar is edited, to the Google style.
        Robolectric.buildActivity(SearchStyleActivity.class, started).setup().get().findViewById(R.id.google_search_style).performClick();
        idle(0);
        // The edited bar opens the web search, the other one the search screen, after a reload too.
        for (final Launcher shown : new Launcher[]{launcher, start()}) {
            for (int i = 0; i < 2; i++) {
                find(page(shown, 0).getShortcutsAndWidgets().getChildAt(i), TextView.class).performClick();
                final Intent search = shadowOf(shown).getNextStartedActivity();
                // The edited bar starts a web search; the other starts an intent with no action,
                // the search screen.
                assertEquals(i == 0 ? Intent.ACTION_WEB_SEARCH : null, search.getAction());
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editingEachFrameWidgetSavesTheFrameWithItsOwnPhotoShownAlsoAfterAReload() throws Exception {
        // Two frames of the same widget, side by side at columns 0 and 2.
        widget(8030, 2, 2, 0, 0);
        widget(8030, 2, 2, 2, 0);
        final Launcher launcher = start();
        // Each frame gets its own colour, so a mix-up between them would fail the pixel checks.
        final int[] colours = {Color.BLUE, Color.GREEN};
        for (int i = 0; i < 2; i++) {
            final View desktopFrame = page(launcher, 0).getShortcutsAndWidgets().getChildAt(i);
            // A frame has no picture before it is edited.
            assertNull(find(desktopFrame, FrameWidgetController.class).getDrawable());
            desktopFrame.performLongClick();
            tap(launcher, R.string.qm_edit);
            final FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            // Slot -> pick -> the crop screen with the frame's mask -> Done -> the slot shows the crop.
            final ImageView slot = find(editor.getFrameHolder(), com.widgetbox.lib.framewidget.AddImageView.class);
            // Tapping the empty slot starts a picker for a result, answered here with the solid
            // photo's file URI.
            slot.performClick();
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(solidPhoto(launcher, i, colours[i]))));
            // Accepting the picked photo starts the crop screen for a result.
            final ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
            final com.widgetbox.lib.framewidget.NewCropPhotoActivity cropper = Robolectric.buildActivity(com.widgetbox.lib.framewidget.NewCropPhotoActivity.class, crop.intent).setup().get();
            // The crop view is laid out at 300 by 300 so that the crop has a size to work with.
            cropper.cropView.layout(0, 0, 300, 300);
            cropper.actionButton.performClick();
            // The crop screen's result is handed back to the editor, which then shows the cropped
            // picture in the slot.
            shadowOf(editor).receiveResult(crop.intent, android.app.Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
            assertNotNull(slot.getDrawable());
            editor.saveButton.performClick();
            // Saving writes a file without blocking, so this polls up to 30 seconds until the
            // editor finishes.
            for (int t = 0; t < 3000 && !editor.isFinishing(); t++) {
                Thread.sleep(10);
                idle(0);
            }
            assertTrue(editor.isFinishing());
            // The saved photo path is relative to the launcher's files directory.
            final Bitmap saved = android.graphics.BitmapFactory.decodeFile(new java.io.File(launcher.getFilesDir(), editor.getPhotoInfo().photoPath).getPath());
            // The saved frame holds the frame's pictures alone, not the editor's clear button (top right).
            for (int x = saved.getWidth() - 32; x < saved.getWidth(); x++) {
                assertEquals(0, saved.getPixel(x, 16));
            }
        }
        // The update broadcast reads the saved frame.
        final ImageView first = find(page(launcher, 0).getShortcutsAndWidgets().getChildAt(0), FrameWidgetController.class);
        // The update broadcast makes the widgets reload the saved frames without any focus change.
        launcher.sendBroadcast(new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT"));
        idle(0);
        assertNotNull(first.getDrawable());
        // The desktop has the focus again: each frame shows its own photo (inside the frame), after a reload too.
        for (final Launcher shown : new Launcher[]{launcher, start()}) {
            // Focus is given back to the window by hand, as after returning from the editor.
            shown.getWindow().getDecorView().dispatchWindowFocusChanged(true);
            for (int i = 0; i < 2; i++) {
                final Bitmap frame = ((BitmapDrawable) find(page(shown, 0).getShortcutsAndWidgets().getChildAt(i), FrameWidgetController.class).getDrawable()).getBitmap();
                // The centre pixel lies inside the frame's shape, so it shows the photo's solid
                // colour.
                assertEquals(colours[i], frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
            }
        }
    }

    /** A picture of one colour, as a picked photo. */
    private static java.io.File solidPhoto(Launcher launcher, int i, int colour) throws java.io.IOException {
        // Named by index in the cache directory, so the two frames' photos stay separate files.
        final java.io.File photo = new java.io.File(launcher.getCacheDir(), i + ".png");
        final Bitmap solid = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        solid.eraseColor(colour);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // PNG is lossless, so the decoded photo keeps the exact colour checked later.
            solid.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapOnEachFrameWidgetCutsAPickedPhotoIntoItsFrameShownAlsoAfterAReload() throws Exception {
        widget(8030, 2, 2, 0, 0);
        widget(8030, 2, 2, 2, 0);
        final Launcher launcher = start();
        final int[] colours = {android.graphics.Color.BLUE, android.graphics.Color.GREEN};
        for (int i = 0; i < 2; i++) {
            // Tapping a frame opens the crop screen directly, with no editor in between.
            find(page(launcher, 0).getShortcutsAndWidgets().getChildAt(i), FrameWidgetController.class).performClick();
            final CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            // The crop screen's own photo request is answered with the solid photo.
            shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(solidPhoto(launcher, i, colours[i]))));
            // A 100 by 100 layout gives the crop surface a size before its action button is
            // pressed.
            crop.surfaceView.layout(0, 0, 100, 100);
            crop.actionButton.performClick();
            assertTrue(crop.isFinishing());
            idle(0);
        }
        // Each frame shows its own photo (around the frame's shape), after a reload too.
        for (final Launcher shown : new Launcher[]{launcher, start()}) {
            shown.getWindow().getDecorView().dispatchWindowFocusChanged(true);
            for (int i = 0; i < 2; i++) {
                final ImageView frame = find(page(shown, 0).getShortcutsAndWidgets().getChildAt(i), FrameWidgetController.class);
                // Pixel (0, 0) is a corner outside the frame's shape, where the photo's colour is
                // expected.
                assertEquals(colours[i], ((android.graphics.drawable.BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(0, 0));
            }
        }
    }

    @Test
    public void folderSettingsOpenForThePressedFolderFillInAndCancelClosesThem() {
        // A second folder G is added to check that the changes stay with F.
        FolderTest.folder("G", 2);
        final Launcher launcher = FolderTest.startWithFolder(2);
        final View folderIcon = icon(page(launcher, 0), "F");
        folderIcon.performLongClick();
        tap(launcher, R.string.qm_settings);
        final ShadowActivity.IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        // The settings are started for a result with this request code, which the result below is
        // matched against.
        assertEquals(24204, open.requestCode);
        // The pressed folder's info is handed over through a static field on the settings
        // activity.
        assertEquals(folderIcon.getTag(), FolderSuperConfigActivity.sFolderInfo);
        // The screen fills in the folder after its spinner (LongPressCallback kind 14); Cancel closes it.
        final FolderSuperConfigActivity settings = Robolectric.buildActivity(FolderSuperConfigActivity.class, open.intent).setup().get();
        // The title is filled in after a posted step, so the looper runs before the fields are
        // read.
        idle(0);
        assertEquals("F", settings.getBinding().title.getText().toString());
        assertEquals(View.GONE, settings.getBinding().loading.getVisibility());
        ((ViewGroup) settings.doneButton.getParent()).getChildAt(3).performClick();
        // Cancel finishes the screen without sending a result to the launcher.
        assertTrue(settings.isFinishing());
        // The title changed there and done is the folder's, after a reload too.
        final FolderSuperConfigActivity again = Robolectric.buildActivity(FolderSuperConfigActivity.class, open.intent).setup().get();
        // The second screen is built from the same request, with a new title typed in.
        again.getBinding().title.setText("Work");
        again.doneButton.performClick();
        // The result is passed back to the launcher by hand, as Robolectric does not deliver it
        // between separate activities.
        shadowOf(launcher).receiveResult(open.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertNotNull(icon(page(launcher, 0), "Work"));
        assertNotNull(icon(page(start(), 0), "Work"));
        assertNotNull(icon(page(launcher, 0), "G"));
    }

    @Test
    public void nameTypedInTheFolderOpenedByRenameStaysAfterAReload() {
        FolderTest.folder("G", 2);
        final Launcher launcher = FolderTest.startWithFolder(2);
        icon(page(launcher, 0), "F").performLongClick();
        tap(launcher, R.string.qm_rename);
        // Rename opens the folder; the name is typed into its name field.
        launcher.getOpenFolder().mFolderName.setText("Games");
        // Back closes the folder and keeps the typed name.
        launcher.onBackPressed();
        assertNotNull(icon(page(launcher, 0), "Games"));
        final CellLayout reloaded = page(start(), 0);
        assertNotNull(icon(reloaded, "Games"));
        // The other folder keeps its own name.
        assertNotNull(icon(reloaded, "G"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void folderIconPickedInTheEditorIsTheFoldersAfterAReload() {
        FolderTest.folder("G", 2);
        final Launcher launcher = FolderTest.startWithFolder(2);
        // The launcher itself is registered as the only launchable app, so the icon list's first
        // entry carries the app's own icon.
        final ResolveInfo self = new ResolveInfo();
        self.activityInfo = new ActivityInfo();
        self.activityInfo.packageName = launcher.getPackageName();
        self.activityInfo.name = Launcher.class.getName();
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), self);
        icon(page(launcher, 0), "F").performLongClick();
        tap(launcher, R.string.qm_edit);
        // Edit on a folder opens a dialog rather than an activity.
        final AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        LauncherCallbacksTest.tapPreview(editor.getWindow().getDecorView());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // OK applies the picked icon to the folder.
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final Bitmap own = Utilities.createIconBitmap(launcher.getApplicationInfo().loadIcon(launcher.getPackageManager()), launcher);
        final CellLayout reloaded = page(start(), 0);
        // Compared with sameAs on the pixels of a fresh launcher's F, since the saved icon comes
        // back as a new bitmap.
        assertTrue(own.sameAs(((BitmapDrawable) ((TextView) icon(reloaded, "F")).getCompoundDrawables()[1]).getBitmap()));
        // G was not edited, so its icon is not a plain bitmap.
        assertFalse(((TextView) icon(reloaded, "G")).getCompoundDrawables()[1] instanceof BitmapDrawable);
    }

    @Test
    public void expandedFolderListsTheBackgroundsTheServerSends() throws Exception {
        // Port 0 asks the system for a free port; the context at "/" also answers "/bg".
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final byte[] body = "[{\"preview\":\"p1\",\"url\":\"u1\"},{\"preview\":\"p2\",\"url\":\"u2\"}]".getBytes();
            // The body's length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            final Launcher launcher = FolderTest.startWithFolder(2);
            // Points the background list at the local server before the menu is opened.
            PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_folder_expand_bg_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/bg").apply();
            final View folderIcon = icon(page(launcher, 0), "F");
            folderIcon.performLongClick();
            tap(launcher, R.string.qm_expand);
            // The folder is expanded first, before the background entry is used.
            tap(launcher, R.string.quickmenu_expand_folder_2x2);
            folderIcon.performLongClick();
            tap(launcher, R.string.qm_folder_background);
            final View progress = ShadowDialog.getLatestDialog().findViewById(R.id.progress);
            // Polls up to 1500 times at 20 ms until the progress view hides once the list has
            // loaded.
            for (int i = 0; i < 1500 && progress.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                idle(0);
            }
            idle(0);
            assertEquals(2, ShadowDialog.getLatestDialog().<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void editDesktopEntersOverview() {
        final Launcher launcher = pressed(-100);
        tap(launcher, R.string.qm_edit_desktop);
        // Edit desktop switches the workspace into overview mode.
        assertTrue(launcher.mWorkspace.isInOverviewMode());
    }

    @Test
    public void dockGesturesStayBehindThePrimeGateUntilPaidThenASwipeUpDoesTheChosenOne() throws Exception {
        // B sits in the hotseat (-101) next to A, which pressed places.
        shortcut("com.b", "B", -101, 1, 1, 0);
        final Launcher launcher = pressed(-101);
        tap(launcher, R.string.qm_gestures);
        final Intent gate = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrimeFeaturesPrefActivity.class.getName(), gate.getComponent().getClassName());
        // Nothing is stored for dock gestures until the user has paid.
        assertNull(launcher.dockGesturesInfo);
        // A one-time purchase delivered to the gate page makes the user prime for the rest of the
        // test.
        Robolectric.buildActivity(PrimeFeaturesPrefActivity.class, gate).setup().get().onPurchasesUpdated(
                new ArrayList<>(List.of(new Purchase("{\"productId\":\"x_launcher_pro_onetime_buy\",\"purchaseToken\":\"t\"}", ""))));
        // A swipe up on A opens the drawer, on B the app search.
        for (final String title : new String[]{"A", "B"}) {
            final View item = icon(launcher.mHotseat.getLayout(), title);
            item.performLongClick();
            tap(launcher, R.string.qm_gestures);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, title.equals("A") ? 1 : 3, 0);
            // The swipe starts at the horizontal centre of the item, so the hotseat knows which
            // item it is on.
            final float x = item.getLeft() + item.getWidth() / 2f;
            // Down at y 50, then a move and an up at y 0, a 50-pixel swipe upward.
            for (final int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
                launcher.mHotseat.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], x, step[1], 0));
            }
        }
        // A's gesture opened the drawer, and B's added the quick app search view to the drag
        // layer.
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
        assertNotNull(find(launcher.getDragLayer(), QuickAppSearch.class));
    }

    /** The colour-icon hub's sheet, as the desktop quick menu's colour icons open it. */
    static ViewGroup colourIconHub(final Launcher launcher) {
        tap(launcher, R.string.qm_color_icons);
        idle(0);
        // The hub's sheet is found by its fragment tag after the looper runs.
        return (ViewGroup) launcher.getSupportFragmentManager().findFragmentByTag("color_picker_hub").getView();
    }

    @Test
    public void colourIconHubsOwnColourIsPickedOnTheHueBarAndItsDialogClosesWithOk() {
        final Launcher launcher = pressed(-100);
        // The hub's fourth child opens the dialog where the user picks their own colour.
        colourIconHub(launcher).getChildAt(3).performClick();
        final unnamed.ColorDialog dialog = (unnamed.ColorDialog) ShadowDialog.getLatestDialog();
        // The bar is laid out 360 wide, so a touch at x 120 falls a third of the way along; the
        // expected 0xFF00FF00 is pure green, hue 120.
        dialog.getColorHubView().layout(0, 0, 360, 10);
        dialog.getColorHubView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 5, 0));
        assertEquals(0xFF00FF00, PreferenceManager.getDefaultSharedPreferences(launcher).getInt("pref_color_icon_color", 0));
        dialog.closeButton.performClick();
        // Closing both hides the dialog and drops its callback.
        assertTrue(!dialog.isShowing() && dialog.callback == null);
    }

    /** The icon studio, as the colour-icon hub's button opens it. */
    public static com.iconlib.edit.studio.HomeActivity iconStudio() {
        final Launcher launcher = pressed(-100);
        // The hub's third child starts the icon studio, which is built from the started intent.
        colourIconHub(launcher).getChildAt(2).performClick();
        return Robolectric.buildActivity(com.iconlib.edit.studio.HomeActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourIconsOpenTheColourPickerHubWhichMarksTheKeptColourAndKeepsATappedDecoration() throws Exception {
        // Decorations are read as files from the icon_studio/decoration folder under external
        // files, named by their labels.
        final java.io.File star = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "icon_studio/decoration/star");
        star.getParentFile().mkdirs();
        // A decoration blue in its top left quarter only.
        final Bitmap decoration = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Clears the 4 by 4 bitmap to transparent before the blue quarter is drawn.
        decoration.eraseColor(0);
        decoration.setPixel(0, 0, Color.BLUE);
        decoration.setPixel(1, 0, Color.BLUE);
        decoration.setPixel(0, 1, Color.BLUE);
        decoration.setPixel(1, 1, Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(star)) {
            decoration.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The kept colour is saved before the hub opens, so the hub marks that swatch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("pref_color_icon_color", 0xFF43A047).commit();
        // Only B goes on the desktop here; pressed then adds A at the first cell.
        redApps(false);
        final Launcher launcher = pressed(-100);
        final ViewGroup hub = colourIconHub(launcher);
        // The kept colour's swatch is marked once the hub is shown (LongPressCallback kind 5).
        assertTrue(((ViewGroup) hub.getChildAt(0)).getChildAt(3).isSelected());
        // Only the kept colour's swatch is marked, not the first one.
        assertFalse(((ViewGroup) hub.getChildAt(0)).getChildAt(0).isSelected());
        final RecyclerView decorations = (RecyclerView) hub.getChildAt(1);
        // The list is measured and laid out at 500 by 500 so that its rows exist.
        decorations.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        decorations.layout(0, 0, 500, 500);
        // The row's label is the decoration's file name.
        assertEquals("star", ((TextView) decorations.getChildAt(0)).getText().toString());
        decorations.getChildAt(0).performClick();
        assertEquals("star", PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_color_icon_decoration", null));
        // The tapped decoration is both saved and marked as selected.
        assertTrue(decorations.getChildAt(0).isSelected());
        // A colour tapped: each icon is drawn on a round back of that colour, under the decoration.
        ((ViewGroup) hub.getChildAt(0)).getChildAt(4).performClick();
        // A fresh launcher's icons must show all three layers on the desktop and in the drawer.
        for (final Bitmap icon : reloadedIcons().values()) {
            final int side = icon.getWidth();
            // For a 48-pixel icon: (42, 24) near the right edge shows the round back in COLORS[4],
            // (30, 30) near the centre shows the red app icon, and (4, 4) shows the blue
            // decoration quarter over both.
            assertEquals(ColorIconEditBottomDialogFragment.COLORS[4], icon.getPixel(side * 7 / 8, side / 2));
            assertEquals(Color.RED, icon.getPixel(side * 5 / 8, side * 5 / 8));
            assertEquals(Color.BLUE, icon.getPixel(side / 12, side / 12));
        }
    }

    /** Puts the apps com.a ("A", on the desktop when withA) and com.b ("B"), whose icons are red, on the first desktop page and in the drawer. */
    public static void redApps(final boolean withA) {
        for (final String name : new String[]{"A", "B"}) {
            final String pkg = "com." + name.toLowerCase();
            // A goes on the desktop only when withA is set; B always goes in the second column.
            if (withA || name.equals("B")) {
                shortcut(pkg, name, -100, 0, name.equals("A") ? 0 : 1, 0);
            }
            final android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
            info.activityInfo = new android.content.pm.ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            info.nonLocalizedLabel = name;
            // Each app is registered as a launcher activity so the drawer lists it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
            // A solid red icon makes the app's layer easy to tell apart in pixel checks.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIcon(new android.content.ComponentName(pkg, pkg + ".Main"), new ColorDrawable(Color.RED));
        }
    }

    /** The icons of A and B on the first page ("A", "B") and in the drawer ("drawer A", "drawer B") of a Launcher started in a new process, as drawn. */
    public static java.util.Map<String, Bitmap> reloadedIcons() {
        // Pending work is run and the caches cleared first, so the new launcher draws its icons
        // afresh.
        idle(0);
        Launcher.clearCaches();
        final Launcher launcher = start();
        // The all-apps button opens the drawer; its first page's first row holds the app icons.
        launcher.mHotseat.findViewById(R.id.all_apps_button).performClick();
        final ViewGroup row = (ViewGroup) ((ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0)).getChildAt(0);
        final java.util.Map<String, View> views = new java.util.HashMap<>();
        views.put("A", icon(page(launcher, 0), "A"));
        views.put("B", icon(page(launcher, 0), "B"));
        for (int i = 0; i < row.getChildCount(); i++) {
            // Only one-letter labels count, which picks out A and B among other drawer entries.
            if (((TextView) row.getChildAt(i)).getText().length() == 1) {
                views.put("drawer " + ((TextView) row.getChildAt(i)).getText(), row.getChildAt(i));
            }
        }
        final java.util.Map<String, Bitmap> icons = new java.util.HashMap<>();
        for (final java.util.Map.Entry<String, View> view : views.entrySet()) {
            // A is skipped when it is not on the desktop and icon returns null for it.
            if (view.getValue() != null) {
                icons.put(view.getKey(), Utilities.createIconBitmap(((TextView) view.getValue()).getCompoundDrawables()[1], launcher));
            }
        }
        // B and both drawer icons are required, while desktop A is optional, to match
        // redApps(false).
        assertTrue(icons.keySet().containsAll(java.util.Arrays.asList("B", "drawer A", "drawer B")));
        return icons;
    }
}
