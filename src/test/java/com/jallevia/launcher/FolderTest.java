/*
 * Covers folders and the settings screens reached from the desktop and drawer. It tests opening
 * and closing a folder, dragging shortcuts inside it and out of it, and the folder's colour and
 * sort menus. It also tests the add-apps button, the drawer's colour and sort controls, the drawer
 * settings screen, the menu-key settings chooser and the app library shown when IS_OS14_LAUNCHER
 * is set. Fixtures are saved before start(). startWithFolder saves folder F at (1, 0) of page 0
 * and fills it with shortcuts four to a row. open taps F and idles 300 ms so the folder is fully
 * open. Colour pickers are answered through pick, which types a hex value into the latest
 * AlertDialog and presses OK.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.saved;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.blur.LauncherRootBlurView;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;
import com.welrovan.select.activities.SelectAppsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LauncherHelper2;

@RunWith(RobolectricTestRunner.class)
public class FolderTest {
    /** Starts the Launcher with a folder "F" at (1, 0) of page 0 holding count shortcuts S0, S1, ... */
    static Launcher startWithFolder(final int count) {
        final FolderInfo folder = folder("F", 1);
        for (int i = 0; i < count; i++) {
            // Shortcut i goes to cell (i % 4, i / 4). For example, with 24 shortcuts the last one,
            // S23, sits at (3, 5), in the sixth row.
            shortcut("com.s" + i, "S" + i, folder.id, -1, i % 4, i / 4);
        }
        return start();
    }

    /** Saves an empty folder named title at (x, 0) of page 0. */
    static FolderInfo folder(final String title, final int x) {
        final FolderInfo folder = new FolderInfo();
        folder.title = title;
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), folder, -100, 0, x, 0);
        return folder;
    }

    static Folder open(final Launcher launcher) {
        // The folder is found by its icon title F, and the 300 ms idle lets opening finish before
        // getOpenFolder is read.
        icon(page(launcher, 0), "F").performClick();
        idle(300);
        return launcher.getOpenFolder();
    }

    @Test
    public void folderOpensOverItsHiddenIconAndLeavesOnceClosed() {
        final Launcher launcher = startWithFolder(3);
        final View folderIcon = icon(page(launcher, 0), "F");
        folderIcon.performClick();
        // The folder icon is hidden while the folder opens and is shown again once the 300 ms have
        // run.
        assertEquals(View.INVISIBLE, folderIcon.getVisibility());
        idle(300);
        final Folder folder = launcher.getOpenFolder();
        assertEquals(1f, folder.getAlpha(), 0f);
        // Once open, the folder is fully opaque and its layer type is back to none.
        assertEquals(View.LAYER_TYPE_NONE, folder.getLayerType());
        assertEquals(View.VISIBLE, folderIcon.getVisibility());
        assertEquals(3, folder.getItemsInReadingOrder().size());
        launcher.onBackPressed();
        // Back starts closing, so the state reads 1 at first. After 300 ms it reads 0 and the
        // folder has left its parent.
        assertEquals(1, Folder.getFolderState(folder));
        idle(300);
        assertEquals(0, Folder.getFolderState(folder));
        assertNull(folder.getParent());
    }

    @Test
    public void longFolderScrollsWhileAShortcutIsDraggedToItsEdge() {
        // With 24 shortcuts there are six rows, enough that the scroll view has room to scroll.
        final Folder folder = open(startWithFolder(24));
        folder.getItemsInReadingOrder().get(0).performLongClick();
        // A move held 2 px above the scroll view's bottom edge keeps the drag at that edge. After
        // 300 ms the view has scrolled down.
        folder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, folder.mScrollView.getLeft() + 10, folder.mScrollView.getBottom() - 2, 0));
        idle(300);
        assertTrue(folder.mScrollView.getScrollY() > 0);
    }

    @Test
    public void shortcutDraggedOutOfFolderLandsOnTheShrunkDesktop() {
        final Launcher launcher = startWithFolder(2);
        final Folder folder = open(launcher);
        final View dragged = folder.getItemsInReadingOrder().get(0);
        dragged.performLongClick();
        assertTrue(launcher.getDragController().isDragging());
        // The held shortcut's image follows the touch over the desktop until the drop.
        final DragView image = (DragView) launcher.getDragLayer().getChildAt(launcher.getDragLayer().getChildCount() - 1);
        assertNotNull(image.bitmap);
        folder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, -10, -10, 0));
        // The image is centred on the touch horizontally. At x = -10 its translation is -10 minus
        // half its width, within 1 px.
        assertEquals(-10 - image.getWidth() / 2f, image.getTranslationX(), 1f);
        // Moving outside the folder closes it. After 400 ms the desktop is in spring-loaded mode.
        idle(400);
        assertTrue(launcher.mSpringLoaded);
        assertNull(launcher.getOpenFolder());
        // Dropping at (-10, -10) ends the drag and takes the image off the drag layer.
        folder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -10, -10, 0));
        assertFalse(launcher.getDragController().isDragging());
        assertNull(image.getParent());
        final ShortcutInfo item = (ShortcutInfo) dragged.getTag();
        assertNotNull(icon(page(launcher, 0), "S0"));
        assertEquals(-100, saved(item.id, "container"));
        // S0 is now saved with the desktop container -100, and F keeps only S1.
        assertEquals(1, ((FolderIcon) icon(page(launcher, 0), "F")).mInfo.contents.size());
        idle(300);
        // Spring-loaded mode ends after the drop and a further 300 ms.
        assertFalse(launcher.mSpringLoaded);
    }

    @Test
    public void shortcutsMakeWayAsADraggedShortcutRestsOverTheirCells() {
        final Launcher launcher = startWithFolder(3);
        final Folder folder = open(launcher);
        final View s0 = folder.getItemsInReadingOrder().get(0);
        s0.performLongClick();
        final CellLayout grid = folder.getGrid();
        // With four shortcuts to a row, as startWithFolder lays them out, 5/8 of the grid width is
        // the middle of the third column. Together with half the height, this aims at cell (2, 0),
        // which holds S2.
        final float x = folder.mScrollView.getLeft() + grid.getLeft() + grid.getWidth() * 5 / 8f;
        final float y = folder.mScrollView.getTop() + grid.getTop() + grid.getHeight() / 2f;
        folder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        // After 150 ms over that cell, S1 and S2 have each moved one cell left into the space S0
        // left.
        idle(150);
        assertArrayEquals(new int[]{0, 0}, LauncherTestSupport.cell(icon(grid, "S1")));
        assertArrayEquals(new int[]{1, 0}, LauncherTestSupport.cell(icon(grid, "S2")));
        folder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Dropping on that cell saves S0 at cellX 2.
        assertEquals(2, saved(((ShortcutInfo) s0.getTag()).id, "cellX"));
    }

    /** Types hex into the open colour picker and presses OK. */
    private static void pick(final String hex) {
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(hex);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void folderColourButtonSavesTheColourWithALabelColourThatReads() {
        final Launcher launcher = startWithFolder(2);
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("prime_random_free", true).apply();
        ((ViewGroup) open(launcher).getChildAt(1)).getChildAt(2).performClick();
        pick("EEEEEE");
        // Picking EEEEEE saves 0xEEEEEE with alpha 0x33 for both the folder and preview
        // backgrounds. This light colour gets a black label, 0xFF000000.
        assertEquals(0x33EEEEEE, SettingData.getFolderBackgroundColor(launcher));
        assertEquals(0x33EEEEEE, SettingData.getFolderPreviewBackgroundColor(launcher));
        assertEquals(0xFF000000, SettingData.getFolderIconLabelColor(launcher));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerColourAndSortButtonsRepaintAndReorderTheDrawer() throws InterruptedException {
        // The orientation and sort setting are saved before start, and the first load lists the
        // apps as Blue, Green, Red.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_drawer_orientation", "N Style").putInt("pref_apps_sort", 3).apply();
        // Each app gets a solid-colour icon whose hue the colour sort later orders by: pure blue,
        // pure green and pure red.
        final int[] colours = {0xFF0000FF, 0xFF00FF00, 0xFFFF0000};
        for (int i = 0; i < 3; i++) {
            final String name = new String[]{"Blue", "Green", "Red"}[i];
            DrawerSearchTest.install(name);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIcon(
                    new ComponentName("com." + name.toLowerCase(), "com." + name.toLowerCase() + ".Main"), new ColorDrawable(colours[i]));
        }
        final Launcher launcher = start();
        assertEquals(Arrays.asList("Blue", "Green", "Red"), DrawerSearchTest.drawer(launcher));
        launcher.mHotseat.findViewById(R.id.all_apps_button).performClick();
        final AppsCustomizeTabHost host = launcher.mAppsCustomizeTabHost;
        host.findViewById(R.id.drawer_color_button).performClick();
        pick("112233");
        // This polls up to 3000 times at 10 ms, about 30 seconds. The picked 112233 is saved as
        // 0xE6112233, the colour with alpha 0xE6.
        for (int i = 0; i < 3000 && SettingData.getDrawerBgColor(launcher) != 0xE6112233; i++) {
            Thread.sleep(10);
        }
        assertEquals(0xE6112233, SettingData.getDrawerBgColor(launcher));
        // After 200 ms the drawer host's background shows the saved colour.
        idle(200);
        assertEquals(0xE6112233, ((ColorDrawable) host.getBackground()).getColor());
        host.mColorSortView.performClick();
        // Item 1 of the sort dialog sends a broadcast whose action is the package name plus
        // .customSort, and it starts the resort screen read below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(launcher.getPackageName() + ".customSort", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        // The drawer opens the screen of the own order, whose done saves it as the drawer's order.
        idle(0);
        final Intent opened = shadowOf(launcher).getNextStartedActivity();
        // The started intent is replayed into a built DraggableGridViewPagerTestActivity so its
        // list and done button can be driven directly.
        final DraggableGridViewPagerTestActivity resort = Robolectric.buildActivity(DraggableGridViewPagerTestActivity.class, opened).setup().get();
        // Red (after Blue, Green and the launcher's own) dragged up to the top comes first there,
        // and in the drawer once done.
        final RecyclerView rows = LauncherTestSupport.find(resort.findViewById(android.R.id.content), RecyclerView.class);
        // The first item decoration is the ItemTouchHelper. Its callback is read by reflection so
        // that onMove can be called without touch events.
        final ItemTouchHelper.Callback drag = ReflectionHelpers.getField(rows.getItemDecorationAt(0), "mCallback");
        final RecyclerView.ViewHolder red = rows.findViewHolderForAdapterPosition(3);
        // Red starts at position 3. Three onMove calls swap it with positions 2, 1 and 0 in turn,
        // which leaves it at the top.
        for (int i = 3; i > 0; i--) {
            assertTrue(drag.onMove(rows, red, rows.findViewHolderForAdapterPosition(i - 1)));
        }
        resort.doneButton.performClick();
        assertEquals(3, SettingData.getAppsSort(launcher));
        assertEquals(Activity.RESULT_OK, shadowOf(resort).getResultCode());
        // Handing RESULT_OK back to the launcher reorders the drawer to the saved order, Red,
        // Blue, Green.
        shadowOf(launcher).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("Red", "Blue", "Green"), DrawerSearchTest.drawer(launcher));
        host.mColorSortView.performClick();
        // Item 2 sorts by colour: it saves sort 5 and turns on colour sort mode.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(5, SettingData.getAppsSort(launcher));
        assertTrue(host.mColorSortMode);
        // In colour sort mode the drawer's bottom padding is the nav bar's height plus 50 dp
        // converted to pixels.
        assertEquals(host.mNavBar.getLayoutParams().height + Utilities.pxFromDp(50, launcher.getResources().getDisplayMetrics()), launcher.mAppsCustomizeContent.getPaddingBottom());
        // By colour: the hues of the icons, also after a reload.
        assertEquals(Arrays.asList("Red", "Green", "Blue"), DrawerSearchTest.drawer(launcher));
        // A fresh start() reads sort 5 back and gives the same hue order.
        assertEquals(Arrays.asList("Red", "Green", "Blue"), DrawerSearchTest.drawer(start()));
    }

    @Test
    public void drawerSettingsSaveTheColourAndOfferRowsOnlyForHorizontalPages() throws InterruptedException {
        final DrawerPrefActivity settings = Robolectric.buildActivity(DrawerPrefActivity.class).setup().get();
        final Preference orientation = settings.findPreference("pref_drawer_orientation");
        // The row preference starts disabled and is enabled once the orientation listener receives
        // Horizontal.
        assertFalse(DrawerPrefActivity.getOrientationPref(settings).isEnabled());
        orientation.getOnPreferenceChangeListener().onPreferenceChange(orientation, "Horizontal");
        assertTrue(DrawerPrefActivity.getOrientationPref(settings).isEnabled());
        // Clicking the preview opens the colour picker. 445566 is saved as 0xE6445566, polled for
        // as in the drawer test.
        DrawerPrefActivity.getPreviewPref(settings).getOnPreferenceClickListener().onPreferenceClick(DrawerPrefActivity.getPreviewPref(settings));
        pick("445566");
        for (int i = 0; i < 3000 && SettingData.getDrawerBgColor(settings) != 0xE6445566; i++) {
            Thread.sleep(10);
        }
        assertEquals(0xE6445566, SettingData.getDrawerBgColor(settings));
    }

    @Test
    public void menuKeyOpensTheSettingsChooserOverTheVeiledDesktop() {
        final Launcher launcher = start();
        // onKeyUp is called directly with a menu-key up event, and idle(0) then runs what it
        // posted.
        launcher.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        idle(0);
        final ShadowActivity.IntentForResult chooser = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(SettingChooseActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // The chooser is started for a result with this request code, and a LauncherRootBlurView
        // becomes the drag layer's top child.
        assertEquals(616, chooser.requestCode);
        final View veil = launcher.getDragLayer().getChildAt(launcher.getDragLayer().getChildCount() - 1);
        assertTrue(veil instanceof LauncherRootBlurView);
        // The chooser's intent is replayed into a built SettingChooseActivity so that its drawer
        // settings button can be followed.
        final SettingChooseActivity choose = Robolectric.buildActivity(SettingChooseActivity.class, chooser.intent).setup().get();
        choose.findViewById(R.id.choose_drawer_settings).performClick();
        // The drawer settings it opens close by their toolbar's up arrow (MultiClickListener kind 0).
        final DrawerPrefActivity drawer = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        ((Toolbar) drawer.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        // The click on the toolbar's second child finishes the drawer settings screen.
        assertTrue(drawer.isFinishing());
        // Returning RESULT_OK for the chooser's intent takes the blur veil off the drag layer.
        shadowOf(launcher).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertNull(veil.getParent());
    }

    /** Taps a row of the open drop-down menu (its rows hand the tap on through ItemClickHandler kind 0). */
    private static void tapMenuRow(final int position) {
        // Robolectric keeps the last ListPopupWindow shown. The view for the row is built from its
        // adapter and clicked, standing in for a tap on that row.
        final ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        rows.getAdapter().getView(position, null, rows).performClick();
    }

    @Test
    public void folderMenuSortsByNameAndSendsTheColourChoiceToThePrimePage() {
        final Launcher launcher = startWithFolder(2);
        final Folder folder = open(launcher);
        folder.mSortSpinner.performClick();
        tapMenuRow(1);
        // Row 1 sorts by name, and the folder's id, as a string, joins the saved folder sort set.
        assertTrue(SettingData.getFolderSortSet(launcher).contains("" + folder.mInfo.id));
        folder.mSortSpinner.performClick();
        tapMenuRow(2);
        // Row 2 starts PrimeFeaturesPrefActivity rather than applying a colour order in place.
        assertEquals(PrimeFeaturesPrefActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addAppsButtonOffersTheRatePromptEveryFifthTapAndOtherwiseOpensTheAppPickerWhosePicksShowInTheReopenedFolder() {
        // The rate counter is static. It is reset so that this test's first tap shows the rate
        // prompt whatever earlier tests did.
        LauncherHelper2.rateClickCount = 0;
        final Launcher launcher = startWithFolder(2);
        final View add = ((ViewGroup) open(launcher).getChildAt(1)).getChildAt(0);
        add.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the prompt is up nothing is started. After it is dismissed, the second tap opens
        // SelectAppsActivity.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        add.performClick();
        final Intent picker = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SelectAppsActivity.class.getName(), picker.getComponent().getClassName());
        // The picked app is added and the folder opens again with it, once the desktop is back on its page.
        while (launcher.mWorkspace.getPageCount() < 2) {
            launcher.mWorkspace.addPage();
        }
        launcher.mWorkspace.snapToPage(1);
        // The picked app is passed as package/activity in extra_selected. After 300 ms the desktop
        // is on page 0 and the reopened folder holds three items.
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_selected", new ArrayList<>(Arrays.asList("com.n/com.n.Main"))));
        idle(300);
        assertEquals(0, launcher.mWorkspace.getCurrentPage());
        assertEquals(3, launcher.getOpenFolder().getItemsInReadingOrder().size());
    }

    @Test
    public void os14AllAppsButtonOpensTheAppLibraryWithEachFoldersFirstApps() {
        // IS_OS14_LAUNCHER is static, so it is set back to false in finally for the tests that
        // follow.
        Utilities.IS_OS14_LAUNCHER = true;
        try {
            final FolderInfo social = new FolderInfo();
            social.title = "Social";
            // Folder Social is saved in the app library container and given apps A and B.
            LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), social, LauncherSettings$Favorites.CONTAINER_APP_LIBRARY, 0, 0, 0);
            shortcut("com.a", "A", social.id, -1, 0, 0);
            shortcut("com.b", "B", social.id, -1, 1, 0);
            final Launcher launcher = start();
            launcher.findViewById(R.id.all_apps_button).performClick();
            final OSAppLibraryLayout library = LauncherTestSupport.find(launcher.getDragLayer(), OSAppLibraryLayout.class);
            assertEquals(View.VISIBLE, library.getVisibility());
            // The library's outer folder has two children, one for each of Social's two apps.
            assertEquals(2, LauncherTestSupport.find(library, OSAppLibraryOuterFolder.class).getChildCount());
            // A tap on the library itself hides it again.
            library.performClick();
            assertEquals(View.GONE, library.getVisibility());
        } finally {
            Utilities.IS_OS14_LAUNCHER = false;
        }
    }
}
