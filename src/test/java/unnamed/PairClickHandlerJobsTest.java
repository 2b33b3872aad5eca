/*
 * Taps rows on several screens and widgets and checks where each tap leads: an opened link, a
 * started app or activity, saved preferences, or a changed list. Each test first gives the screen
 * its data, through files in the app's files folder, shared preferences or a faked package manager
 * entry, then builds the screen. Lists are read through row(), which lays them out at 600 x 1000
 * so the row views exist. Some tests go on past the tap, to the next search's history, the
 * reloaded icons or the detail screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.search.SearchActivity;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.OverviewTest;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.switchwidget.SettingSwitchActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The taps of PairClickHandler, each on a row its owning screen or view shows. */
@RunWith(RobolectricTestRunner.class)
public class PairClickHandlerJobsTest {
    /**
     * The application context shared by the tests, which read files and preferences through it and
     * check started activities on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lays the list out and returns row i. */
    private static View row(RecyclerView list, int i) {
        // The list is laid out before each lookup, so rows added since the last pass exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1000);
        // findViewByPosition returns null for a position that was not laid out in this area.
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void tappingAHotWordOpensItsLink() throws Exception {
        try (FileWriter out = new FileWriter(new File(this.app.getFilesDir(), "HotWord.txt"))) {
            out.write("[{\"word\":\"news\",\"url\":\"//news.example/today\"}]");
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The hot words show after the main looper runs posted work, so it is idled before the row
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        row((RecyclerView) activity.binding.hotWordLayout.getChildAt(0), 0).performClick();
        Intent opened = shadowOf(this.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://news.example/today", opened.getDataString());
    }

    @Test
    public void tappingTheSuggestionOfAMatchingHotWordOpensItsPage() throws Exception {
        try (FileWriter out = new FileWriter(new File(this.app.getFilesDir(), "HotWord.txt"))) {
            out.write("[{\"word\":\"maps\",\"url\":\"//maps.example/\"},{\"word\":\"news\",\"url\":\"//news.example/\"}]");
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.searchInput.setText("ma");
        assertEquals(1, activity.suggestionList.getAdapter().getItemCount());
        row(activity.suggestionList, 0).performClick();
        assertEquals("http://maps.example/", shadowOf(this.app).getNextStartedActivity().getDataString());
    }

    @Test
    public void searchingAnAppAndTappingItStartsItAndTheQueryGoesToTheHistory() {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = "Clock";
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.clock";
        info.activityInfo.name = "com.example.clock.Main";
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The package manager now answers the launcher query with this entry, so searching "clo"
        // finds it.
        shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(main, info);
        // The desktop's search bar widget opens the search screen.
        Activity desktop = Robolectric.buildActivity(Activity.class).setup().get();
        ((ViewGroup) new LauncherKKWidgetHost().createView(desktop, 8081, null, 1)).getChildAt(0).performClick();
        // The search screen is built from the intent the widget started, so it gets the same
        // extras.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(desktop).getNextStartedActivity()).setup();
        screen.get().searchInput.setText("clo");
        assertEquals(View.VISIBLE, screen.get().resultList.getVisibility());
        row(screen.get().resultList, 0).performClick();
        Intent started = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("com.example.clock.Main", started.getComponent().getClassName());
        // The query it was left with is in the history of the next search; a tap searches it again.
        screen.pause().stop();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A tap on a history row puts its query back in the input and runs the search, which shows
        // the results.
        row((RecyclerView) activity.binding.historyLayout, 0).performClick();
        assertEquals("clo", activity.searchInput.getText().toString());
        assertEquals(View.VISIBLE, activity.resultList.getVisibility());
        activity.searchInput.setText("zzz");
        // A query with no match hides the result list.
        assertEquals(View.GONE, activity.resultList.getVisibility());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void choosingAnIconMaskNeedsABackThenSavesTheMaskTheIconsAreDrawnIn() {
        // Red app icons, so the pixel checks below can tell the mask's clear corners from the
        // icon.
        com.jallevia.launcher.QuickActionMenuTest.redApps(true);
        CustomizationPickerActivity activity = OverviewTest.openWallpaperPicker();
        RecyclerView masks = activity.iconMaskPicker.view;
        // A tap on a mask before any back is chosen only shows a toast and selects nothing.
        row(masks, 1).performClick();
        assertEquals(this.app.getString(R.string.icon_mask_selcted_check_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.iconMaskPicker.selectedMasks.isEmpty());

        activity.iconBackPicker.view.getChildAt(0).performClick();
        View circle = row(masks, 1);
        circle.performClick();
        assertTrue(circle.isSelected());
        assertEquals("circle", this.app.getSharedPreferences("icon_mask", 0).getString("mask_name", null));
        // The scale dialog is shown by a fragment transaction, which is only committed when the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog_3") != null);
        // Calling the listener with which = 0 stands for picking the first option in the dialog,
        // which saves a scale of 0.8.
        activity.iconMaskPicker.dialogListener.onClick(((DialogHelper) activity.getSupportFragmentManager()
                .findFragmentByTag("dialog_3")).getDialog(), 0);
        assertEquals(0.8f, this.app.getSharedPreferences("icon_mask", 0).getFloat("mask_scale", 0), 0.001f);
        // The tapped mask's preview drawable is updated to the new scale, and it is the same view
        // as circle.
        assertEquals(0.8f, ((IconMaskOption) ((MaskPreviewDrawable) ((ImageView) circle).getDrawable()).maskOptions.get(0)).scale, 0.001f);
        // The desktop's and the drawer's icons are drawn in the circle at 0.8: the corners are clear.
        for (android.graphics.Bitmap icon : com.jallevia.launcher.QuickActionMenuTest.reloadedIcons().values()) {
            // One eighth in from the corner lies outside the scaled circle: a 96 px icon is
            // checked at (12, 12).
            assertEquals(0, icon.getPixel(icon.getWidth() / 8, icon.getWidth() / 8));
            assertEquals(android.graphics.Color.RED, icon.getPixel(icon.getWidth() / 2, icon.getWidth() / 2));
        }

        // Choosing the first row, "none", clears the circle's selected state and saves "none".
        View none = row(masks, 0);
        none.performClick();
        assertFalse(circle.isSelected());
        assertEquals("none", this.app.getSharedPreferences("icon_mask", 0).getString("mask_name", null));
    }

    @Test
    public void tappingAHiddenSidebarItemShowsItAgain() {
        // Only "clock" is in the shown list; commit() writes now, so the activity reads it during
        // setup.
        this.app.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "clock;").commit();
        SidebarEditActivity activity = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        // The hidden items' list is the third child of the close button's parent.
        RecyclerView hidden = (RecyclerView) ((ViewGroup) activity.closeButton.getParent()).getChildAt(2);
        row(hidden, 0).performClick();
        // The tapped hidden item, "calendar", is appended after "clock" and leaves the hidden
        // list.
        assertEquals(Arrays.asList("clock", "calendar"), activity.items);
        assertEquals(5, activity.hiddenItems.size());
    }

    @Test
    public void tappingASwitchWidgetOpensItsSettings() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // The desktop's switch widget (8089) as the widget host makes it.
        new LauncherKKWidgetHost().createView(launcher, 8089, null, 42).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingSwitchActivity.class.getName(), started.getComponent().getClassName());
        // The widget id given to createView goes with the intent as the "WidgetId" extra.
        assertEquals(42, started.getIntExtra("WidgetId", 0));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void tappingAStoreWallpaperOpensItsDetail() throws Exception {
        File picture = new File(this.app.getFilesDir(), "sea.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The feed config lists one wallpaper named "sea"; JSONObject writes the Uri as its string
        // form, a file URI to the PNG above.
        java.nio.file.Files.write(new File(this.app.getFilesDir(), "wallpaper_config.json").toPath(), new org.json.JSONObject().put("feed",
                new JSONArray().put(new org.json.JSONObject().put("name", "sea").put("image", android.net.Uri.fromFile(picture)))).toString().getBytes());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperFeedView feed = new WallpaperFeedView(activity, null);
        // refresh() reads the feed config, so the file must be written before it is called.
        feed.refresh();
        // The rate-for-prime prompt, due on every fifth tap, is not due on this one.
        LauncherHelper2.rateClickCount = 1;
        row(feed.recyclerView, 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The detail screen is started for a result with request code 1, and the tapped item is
        // passed to it as a Parcelable.
        assertEquals(1, started.requestCode);
        assertEquals(WallpaperSetActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("sea", ((WallpaperItem) started.intent.getParcelableExtra("wallpaper_data")).name);
        // The detail screen shows the picture of the wallpaper it was handed.
        WallpaperSetActivity detail = Robolectric.buildActivity(WallpaperSetActivity.class, started.intent).setup().get();
        android.widget.ImageView preview = (android.widget.ImageView) ((ViewGroup) detail.applyButton.getParent()).getChildAt(0);
        // It is fetched off the main thread.
        for (int i = 0; i < 3000 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(preview.getDrawable() != null);
    }
}
