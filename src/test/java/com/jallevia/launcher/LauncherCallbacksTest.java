/*
 * Exercises callbacks of a running Launcher under Robolectric. Each test starts it through
 * LauncherTestSupport, drives one path, and asserts on what the shadows recorded. The icon-editor
 * test registers an extra launchable app with the shadow package manager, goes from the editor
 * dialog's preview to the app list and on to the started picker, then feeds a result back. The
 * cache tests fill the icon cache for the launcher's own component through Launcher.getIcon, then
 * check it after a trim or a broadcast, idling the main looper so posted work runs. The VIP page
 * test sends fixed insets to the root view and reads back its margin and paddings.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.editlib.ChangeIconSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Callbacks of the running launcher not covered elsewhere: the icon editor's app pick, a long-press in an expanded folder, trimming memory, an applied icon pack, the VIP page's insets. */
@RunWith(RobolectricTestRunner.class)
public class LauncherCallbacksTest {
    /** Taps the icon preview (the clickable ImageView) in the editor dialog. */
    static boolean tapPreview(final View view) {
        // Depth-first search that clicks the first ImageView carrying a click listener. The
        // boolean tells each level that a click has already happened, so at most one view is
        // clicked; the method returns false when none is found.
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view.performClick();
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, before
        // any cast is made.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // The search stops as soon as a child subtree reports a click, so later siblings are
            // never visited.
            if (tapPreview(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pickingAnAppInTheIconEditorOpensItsIconPicker() {
        // An app with no shortcut on the desktop. It is registered with the package manager only
        // after start, and the row lookup below finds it by its label.
        final ResolveInfo bravo = new ResolveInfo();
        bravo.activityInfo = new ActivityInfo();
        bravo.activityInfo.packageName = "com.bravo";
        bravo.activityInfo.name = "com.bravo.Main";
        bravo.nonLocalizedLabel = "Bravo";
        // Saved to the favorites table before start, so the first page shows it and gives the
        // editor an item view to work on.
        shortcut("com.a", "A", -100, 0, 0, 0);
        final Launcher launcher = start();
        // From here on, any MAIN/LAUNCHER query also returns Bravo.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), bravo);
        final View view = icon(page(launcher, 0), "A");
        // The editor is built from the view, and the view's tag is the ItemInfo handed to the
        // dialog. The 8 x 8 bitmap is only the starting icon.
        final EditItemInfo edit = launcher.createEditItemInfo(view);
        edit.showEditIconDialog((ItemInfo) view.getTag(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Clicking the preview opens a second dialog, which becomes the latest dialog and is read
        // below as an AlertDialog with a list.
        tapPreview(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        final ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Rows are built through the adapter, so each one exists whether or not the ListView has
        // laid it out. Only the row labelled Bravo must show an icon drawable and is clicked.
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            // Each row shows the app's icon beside its name.
            final View row = apps.getAdapter().getView(i, null, apps);
            if ("Bravo".equals(((TextView) row.findViewById(R.id.text)).getText().toString())) {
                assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
                // Passing i as both position and id runs the list's item click handler as a tap on
                // that row would.
                apps.performItemClick(null, i, i);
            }
        }
        // The tap must start ChangeIconSelectActivity for a result. Its extras carry Bravo's
        // package and label, and its request code is the one the result below comes back with.
        final ShadowActivity.IntentForResult picker = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(ChangeIconSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals("com.bravo", picker.intent.getStringExtra("package_name"));
        assertEquals("Bravo", picker.intent.getStringExtra("app_name"));
        assertEquals(16, picker.requestCode);
        // The icon picked there becomes the editor's new icon.
        shadowOf(launcher).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("icon_pack", launcher.getPackageName()).putExtra("icon_res", R.drawable.weather_icon));
        // The result names this package and a drawable resource. The editor's icon must match that
        // drawable passed through Utilities.createIconBitmap, compared pixel by pixel with sameAs.
        assertTrue(Utilities.createIconBitmap(launcher.getDrawable(R.drawable.weather_icon), launcher).sameAs(EditItemInfo.getEditIcon(edit)));
    }

    /**
     * Expands a folder titled F through its quick menu into the 2x4 layout, and lays out the grid
     * at 800 x 800 so its children exist. A long-press on the first shortcut must then open a new
     * popup, and a tap on the layout's second child must open the folder.
     */
    @Test
    @Config(shadows = unnamed.DispatchRunnableJobsTest.KeptWallpaper.class)
    public void expandedFolderOpensItsMenuOnALongPressAndItselfOnATap() {
        final Launcher launcher = FolderTest.startWithFolder(2);
        final FolderIcon folderIcon = (FolderIcon) icon(page(launcher, 0), "F");
        folderIcon.performLongClick();
        QuickActionMenuTest.tap(launcher, R.string.qm_expand);
        QuickActionMenuTest.tap(launcher, R.string.quickmenu_expand_folder_2x4);
        // Kept so the test can show that the long-press below opens a different popup.
        final PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Child 2 of the expanded layout is the shortcut grid. Measuring and laying it out makes
        // the RecyclerView create its item views; without that, getChildAt(0) would be null.
        final RecyclerView grid = (RecyclerView) folderIcon.mExpandLayout.getChildAt(2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 800);
        // The long-press returns false, yet a new popup must be showing, distinct from the quick
        // menu.
        assertFalse(grid.getChildAt(0).performLongClick());
        final PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(menu, again);
        assertTrue(again.isShowing());
        again.dismiss();
        // A tap beside the shortcuts opens the folder.
        folderIcon.mExpandLayout.getChildAt(1).performClick();
        assertNotNull(launcher.getOpenFolder());
    }

    @Test
    public void trimmingMemoryDropsTheCachedIcons() {
        final Launcher launcher = start();
        final ComponentName own = new ComponentName(launcher, Launcher.class);
        // getIcon fills the static icon cache for this component, and getCachedIcon reads that
        // cache directly.
        Launcher.getIcon(launcher, own);
        assertNotNull(Launcher.getCachedIcon(own));
        // idle(0) runs any main-thread work the trim callback posted before the cache is checked
        // again.
        launcher.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        idle(0);
        assertNull(Launcher.getCachedIcon(own));
    }

    @Test
    public void anAppliedIconPackReloadsTheIcons() {
        final Launcher launcher = start();
        final ComponentName own = new ComponentName(launcher, Launcher.class);
        Launcher.getIcon(launcher, own);
        // The cached object is kept so the reload can be told apart by identity, not only by being
        // non-null.
        final Object before = Launcher.getCachedIcon(own);
        launcher.sendBroadcast(new Intent("apply_icon_pack").setPackage(launcher.getPackageName()));
        idle(0);
        // loaded flushes the model's worker and idles until the workspace is no longer loading, so
        // a reload started by the broadcast finishes before the checks.
        LauncherTestSupport.loaded(launcher);
        assertNotNull(Launcher.getCachedIcon(own));
        assertNotSame(before, Launcher.getCachedIcon(own));
    }

    @Test
    public void vipPageKeepsItsBuyButtonBelowTheStatusBarAndClearOfTheNavigationBar() {
        // setup() takes the page from create through to visible, so its root view is attached when
        // the insets arrive.
        final PrimeActivityShow page = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        final View root = page.findViewById(R.id.root_view);
        // The status bar gives 30 at the top; the navigation bar gives 5 left, 7 right and 48
        // bottom. The checks read the status bar height back as the buy button's top margin and
        // the navigation bar's sides and bottom as the root's padding.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 30, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(5, 0, 7, 48)).build());
        assertEquals(30, ((ViewGroup.MarginLayoutParams) page.findViewById(R.id.go_to_gp).getLayoutParams()).topMargin);
        assertEquals(5, root.getPaddingLeft());
        assertEquals(7, root.getPaddingRight());
        assertEquals(48, root.getPaddingBottom());
    }
}
