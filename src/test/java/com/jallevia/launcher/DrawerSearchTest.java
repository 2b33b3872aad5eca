/*
 * Drives the drawer, package broadcasts, the quick app search, window-inset padding and the
 * first-run tips through a started Launcher under Robolectric. Apps are faked with install, which
 * registers a launcher-category ResolveInfo in the shadow package manager. drawer reads the
 * resulting titles back through the drawer's mapOverItems. Each test seeds apps or saved items
 * before start(). For a change after start, it sends the matching package broadcast and then calls
 * idle and loaded so the reload reaches the views before they are read.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.loaded;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import unnamed.LauncherAppAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer, uninstalled apps, the quick app search, the insets of the search bar and overview panel, the first-run tips. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSearchTest {
    /** The titles of the installed apps in the drawer (the launcher's own left out), in its order. */
    static List<String> drawer(final Launcher launcher) {
        final ArrayList<String> titles = new ArrayList<>();
        // The callback returns false for every item. Titles are collected in the order the drawer
        // visits them, skipping any item from the launcher's own package.
        launcher.mAppsCustomizeContent.mapOverItems(false, (info, view, row) -> {
            if (!info.componentName.getPackageName().equals(launcher.getPackageName())) {
                titles.add(String.valueOf(info.title));
            }
            return false;
        });
        return titles;
    }

    /**
     * The package name is com. plus the lower-cased label, and the activity is that package plus
     * .Main. For example, Bravo gives com.bravo/com.bravo.Main with Bravo as its label.
     */
    static void install(final String label) {
        final ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com." + label.toLowerCase();
        info.activityInfo.name = info.activityInfo.packageName + ".Main";
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    @Test
    public void drawerRunsAllLetterSectionsOnInTheSameRows() {
        // The apps are installed out of order, and the drawer is expected to sort them as Alpha,
        // Bravo, Charlie.
        install("Charlie");
        install("Alpha");
        install("Bravo");
        final Launcher launcher = start();
        launcher.mHotseat.findViewById(R.id.all_apps_button).performClick();
        final ViewGroup rows = (ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0);
        // All three letter sections share a single row rather than each starting a row of its own.
        assertEquals(1, rows.getChildCount());
        final ViewGroup row = (ViewGroup) rows.getChildAt(0);
        assertEquals("Alpha", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Charlie", ((TextView) row.getChildAt(2)).getText().toString());
        // The middle cell holds Bravo, so its tap starts com.bravo/com.bravo.Main.
        row.getChildAt(1).performClick();
        assertEquals(new ComponentName("com.bravo", "com.bravo.Main"), shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void anInstalledOrMountedAppJoinsTheDrawer() {
        install("Alpha");
        final Launcher launcher = start();
        // Bravo is registered only after start, so it can reach the drawer only through the
        // package-added broadcast sent next.
        install("Bravo");
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.bravo")));
        // idle(0) and then loaded(launcher) let the broadcast's work finish before the drawer is
        // opened and read.
        idle(0);
        loaded(launcher);
        launcher.mHotseat.findViewById(R.id.all_apps_button).performClick();
        final ViewGroup row = (ViewGroup) ((ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0)).getChildAt(0);
        assertEquals("Bravo", ((TextView) row.getChildAt(1)).getText().toString());
        // So does an app whose storage comes back.
        install("Charlie");
        // Storage coming back is signalled by a changed-package list rather than a package URI.
        // Charlie then lands third in the row, after Alpha and Bravo.
        launcher.sendBroadcast(new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE).putExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST, new String[] {"com.charlie"}));
        idle(0);
        loaded(launcher);
        assertEquals("Charlie", ((TextView) ((ViewGroup) ((ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0)).getChildAt(0)).getChildAt(2)).getText().toString());
    }

    @Test
    public void quickSearchFindsAppsWithQuickActionsAndALongPressClearsIt() {
        install("Alpha");
        final Launcher launcher = start();
        // The search view is added as the drag layer's last child, which is how it is picked out
        // below.
        launcher.findViewById(R.id.search_button).performClick();
        final QuickAppSearch search = (QuickAppSearch) launcher.getDragLayer().getChildAt(launcher.getDragLayer().getChildCount() - 1);
        final TextView input = QuickAppSearch.getSearchInput(search);
        input.setText("alp");
        final RecyclerView results = (RecyclerView) search.getChildAt(1);
        // A RecyclerView creates its child views only once measured and laid out. Here it is given
        // 400 by 200 so that getChildCount counts real result rows.
        results.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 400, 200);
        // The query alp matches only Alpha, so there is exactly one result.
        assertEquals(1, results.getChildCount());
        // A long-press vibrates and offers show in drawer (103), info (101) and uninstall (102).
        assertTrue(results.getChildAt(0).performLongClick());
        // The shadow vibrator records the last duration asked for, 50 ms from this long-press.
        assertEquals(50L, shadowOf((Vibrator) launcher.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        final PopupWindow popup = ((LauncherAppAdapter) results.getAdapter()).popup.popup;
        final ViewGroup actions = (ViewGroup) popup.getContentView();
        assertEquals(103, actions.getChildAt(0).getId());
        assertEquals(101, actions.getChildAt(1).getId());
        // A tapped action closes the popup on the next frame.
        actions.getChildAt(2).performClick();
        assertEquals("package:com.alpha", shadowOf(launcher).getNextStartedActivity().getDataString());
        // idle(0) runs the close posted for the next frame. Only after it does the popup read as
        // not showing.
        idle(0);
        assertFalse(popup.isShowing());
        // The first action, show in drawer, makes the drawer visible and removes the search view
        // from the drag layer.
        actions.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
        assertNull(search.getParent());
        // A long-press on the input empties it, and the empty query leaves the results adapter
        // with no items.
        input.performLongClick();
        assertEquals("", input.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void appPickedUpInTheDrawerLandsOnTheDesktopOnceTheDrawerLeft() {
        install("Alpha");
        final Launcher launcher = start();
        launcher.mHotseat.findViewById(R.id.all_apps_button).performClick();
        ((ViewGroup) ((ViewGroup) launcher.mAppsCustomizeContent.getChildAt(0)).getChildAt(0)).getChildAt(0).performLongClick();
        idle(300);
        assertEquals(View.GONE, launcher.mAppsCustomizeTabHost.getVisibility());
        // An ACTION_UP at (0, 0) ends the drag. After 1000 ms the icon sits on page 0 and
        // spring-loaded mode is over.
        launcher.mAppsCustomizeContent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(1000);
        final ShortcutInfo item = (ShortcutInfo) icon(page(launcher, 0), "Alpha").getTag();
        // Container -100, the same one the folder helpers use for the desktop, shows that the
        // dropped app was saved on the desktop.
        assertEquals(-100, LauncherTestSupport.saved(item.id, "container"));
        assertFalse(launcher.mSpringLoaded);
    }

    @Test
    public void uninstalledAppLeavesTheDesktopAndFolders() {
        // com.alpha and com.alphabet share a prefix. Only the exact removed package goes, so AB
        // stays on the desktop.
        final ShortcutInfo alpha = shortcut("com.alpha", "A", -100, 0, 0, 0);
        shortcut("com.alphabet", "AB", -100, 0, 1, 0);
        final FolderInfo folder = new FolderInfo();
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), folder, -100, 0, 2, 0);
        // A2 is saved inside the folder by using the folder's id as its container.
        final ShortcutInfo inFolder = shortcut("com.alpha", "A2", folder.id, -1, 0, 0);
        final Launcher launcher = start();
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.alpha")));
        idle(0);
        loaded(launcher);
        assertNull(icon(page(launcher, 0), "A"));
        // Both com.alpha rows, the one on the desktop and the one in the folder, read back
        // Long.MIN_VALUE for _id after the removal.
        assertEquals(Long.MIN_VALUE, LauncherTestSupport.saved(alpha.id, "_id"));
        assertEquals(Long.MIN_VALUE, LauncherTestSupport.saved(inFolder.id, "_id"));
        assertFalse(icon(page(launcher, 0), "AB") == null);
    }

    @Test
    public void searchBarKeepsClearOfTheCutoutAndOverviewButtonsOfTheNavigationBar() {
        final Launcher launcher = start();
        final View bar = launcher.findViewById(R.id.search_bar);
        // The cutout's safe insets are 0, 40, 0, 0, so 40 px at the top. The search bar is
        // expected to take that as 40 px of top padding.
        final WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setDisplayCutout(new DisplayCutoutCompat(new Rect(0, 40, 0, 0), null)).build();
        ViewCompat.dispatchApplyWindowInsets(bar, insets);
        assertEquals(40, bar.getPaddingTop());
        final View panel = launcher.findViewById(R.id.overview_panel);
        // A 48 px navigation bar at the bottom becomes the overview panel's bottom padding,
        // keeping its buttons above the bar.
        ViewCompat.dispatchApplyWindowInsets(panel, new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, panel.getPaddingBottom());
    }

    @Test
    public void firstRunTipsPointAtTheAddIconAndToolboxItems() {
        final ShortcutInfo add = new ShortcutInfo();
        add.title = "+";
        add.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("COM.MODEL.X.LAUNCHER://ADD_APP_ICON"));
        // The add item is saved on page 0 at cell (1, 4). The tip checked below is placed at
        // column 1, row 3, one row above it, spanning 3 by 2.
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), add, -100, 0, 1, 4);
        final FolderInfo toolbox = new FolderInfo();
        toolbox.title = "Toolbox";
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), toolbox, -100, 0, 3, 1);
        final Launcher launcher = start();
        idle(0);
        final View addTip = Launcher.getAddIconTipView(launcher);
        final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) addTip.getLayoutParams();
        assertEquals("1 3 3 2", lp.cellX + " " + lp.cellY + " " + lp.cellHSpan + " " + lp.cellVSpan);
        // Showing the add tip already writes first_show_add_icon_tip as false, before any tap on
        // it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("first_show_add_icon_tip", true));
        addTip.performClick();
        assertNull(addTip.getParent());
        final View toolboxTip = page(launcher, 0).findViewById(R.id.desktop_toolbox_tip);
        // The toolbox tip's flag is not written at all until that tip is dismissed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).contains("first_show_toolbox_tip"));
        final int layers = launcher.getDragLayer().getChildCount();
        // The tap adds one view to the drag layer. Back, followed by 200 ms, removes that view and
        // the tip, then writes the flag as false.
        toolboxTip.performClick();
        assertEquals(layers + 1, launcher.getDragLayer().getChildCount());
        launcher.onBackPressed();
        idle(200);
        assertEquals(layers, launcher.getDragLayer().getChildCount());
        assertNull(toolboxTip.getParent());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("first_show_toolbox_tip", true));
    }
}
