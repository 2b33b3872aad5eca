/*
 * Opens screens and widgets that show lists, binds their rows, and checks what the rows show and
 * what a tap on a row changes. Each test first gets to its screen, either through a helper from
 * another test class or through openChooser, which goes the way a user does. It then edits the
 * screen's backing list or the shared preferences and calls laidOut, so the RecyclerView creates
 * its view holders before their views are read. Some tests go on from a tap to what it changes
 * elsewhere: reloaded icon bitmaps, a result intent, or files copied into the wallpaper folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.example.search.CardManager;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.model.x.launcher.R;
import com.welrovan.select.activities.ChoseAppsActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The lists the screens build on MultiTypeAdapter, one kind per screen. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterOwnersTest {
    /** Lays the list out on a 1080 x 1920 area so its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        // The tests change backing lists such as apps, schedules or imageUrls directly, so the
        // adapter is told first; the measure and layout pass below then creates and binds the
        // holders. Without the pass, findViewHolderForAdapterPosition returns null for every
        // position.
        list.getAdapter().notifyDataSetChanged();
        // EXACTLY specs fix the list at 1080 x 1920 whatever its parent says; a list that has
        // never been measured has no size and would lay out no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The same list is returned so a call can be wrapped around the cast, and so it can be
        // called again after a scroll to bind the newly visible rows.
        return list;
    }

    /** Opens the app chooser as the user does: the settings' Hidden apps, then Choose apps. */
    static ChoseAppsActivity openChooser() {
        // The chooser is not built directly: it is reached from the hidden-apps screen, so it gets
        // the intent that screen really sends.
        HideAppsShowActivity hidden = SettingsTest.openRow("pref_hide_apps", HideAppsShowActivity.class);
        ((ViewGroup) hidden.doneButton.getParent()).getChildAt(0).performClick();
        // Under Robolectric the click starts nothing; the shadow records the intent, and
        // getNextStartedActivity takes it off that record.
        Intent open = shadowOf(hidden).getNextStartedActivity();
        // The click above targets a sibling of doneButton by index, so this check fails at once if
        // that sibling opens something else.
        assertEquals(ChoseAppsActivity.class.getName(), open.getComponent().getClassName());
        // Building from the recorded intent passes on whatever extras the hidden-apps screen set;
        // setup() runs create, start and resume so the list exists.
        return Robolectric.buildActivity(ChoseAppsActivity.class, open).setup().get();
    }


    /**
     * NATIVE graphics mode makes the reloaded icon bitmaps really drawn, so getPixel reads painted
     * colours rather than blank pixels.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void shapePickerShowsTheSystemAndThemeShapesAsQuarterScreenSquaresAndTheTappedOneMasksTheIconsUntilTurnedOff() {
        // Two theme shape names joined by a semicolon; with the system shape the fragment shows
        // the three asserted below, the theme's circle being at position 1. apply() writes to disk
        // later, but the value can be read at once.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("theme_icon_shape", "circle;teardrop").apply();
        // The pixel checks below expect Color.RED inside every reloaded icon, which this setup
        // provides.
        com.jallevia.launcher.QuickActionMenuTest.redApps(true);
        IconShapeSettingActivity screen = SettingsTest.openRow("pref_icon_shape", IconShapeSettingActivity.class);
        ShapeListFragment fragment = (ShapeListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.icon_shape_list);
        assertEquals(3, fragment.shapes.size());
        RecyclerView grid = laidOut((RecyclerView) fragment.getView());
        assertEquals(3, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        // The cell side is a quarter of the screen's shorter edge, with integer division: on a 320
        // x 470 display min gives 320, so each cell is 80 px square.
        int side = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels) / 4;
        assertEquals(side, cell.getLayoutParams().width);
        assertEquals(side, cell.getLayoutParams().height);
        // The theme's circle tapped: the desktop's and the drawer's icons are drawn in it.
        cell.performClick();
        // A corner pixel of 0, which is Color.TRANSPARENT, shows the circle cut the corners away,
        // while the centre keeps the icon's red.
        for (android.graphics.Bitmap icon : com.jallevia.launcher.QuickActionMenuTest.reloadedIcons().values()) {
            // Both coordinates use the width, so this relies on the icons being square.
            assertEquals(0, icon.getPixel(1, 1));
            assertEquals(android.graphics.Color.RED, icon.getPixel(icon.getWidth() / 2, icon.getWidth() / 2));
        }
        // The shapes turned off (a tap on the settings row): the icons are square again.
        screen.settingsView.performClick();
        for (android.graphics.Bitmap icon : com.jallevia.launcher.QuickActionMenuTest.reloadedIcons().values()) {
            // A red corner pixel means no mask clips the icon any more.
            assertEquals(android.graphics.Color.RED, icon.getPixel(1, 1));
        }
    }

    @Test
    public void cardManagerShowsShownAndHiddenCardsAndATapHidesOne() {
        // The title is read from resources, so the comparison does not depend on the device's
        // language.
        String history = RuntimeEnvironment.getApplication().getString(R.string.search_card_history);
        // The search screen's two cards: the history shown, the hot words hidden.
        CardManager screen = Robolectric.buildActivity(CardManager.class,
                new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(history)))).setup().get();
        // The content frame's first child is the card list itself.
        RecyclerView list = laidOut((RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        CardViewHolder news = (CardViewHolder) list.findViewHolderForAdapterPosition(0);
        CardViewHolder weather = (CardViewHolder) list.findViewHolderForAdapterPosition(1);
        // Positions follow the input order: position 0 is the history card passed in the list
        // extra.
        assertEquals(history, news.title.getText().toString());
        // Shown and hidden cards differ in title colour and toggle icon; the next lines check both
        // for the shown card, then for the hidden one.
        assertEquals(0xff666666, news.title.getCurrentTextColor());
        // getCreatedFromResId tells which drawable resource the toggle's image was loaded from.
        assertEquals(R.drawable.item_display, shadowOf(news.toggle.getDrawable()).getCreatedFromResId());
        assertEquals(0xffcccccc, weather.title.getCurrentTextColor());
        assertEquals(R.drawable.item_hide, shadowOf(weather.toggle.getDrawable()).getCreatedFromResId());
        // A tap on the shown card's toggle hides it.
        news.toggle.performClick();
        screen.finish();
        // The result's list extra holds only shown cards; the history card was the only one and is
        // now hidden, so the list comes back empty.
        assertEquals(new ArrayList<String>(), shadowOf(screen).getResultIntent().getStringArrayListExtra("list"));
    }

    @Test
    public void appChooserFromTheHiddenAppsTicksTheChosenAppsAndATapPicksOne() {
        ChoseAppsActivity screen = openChooser();
        // The loaded apps are cleared, so exactly the two entries added below are listed, in that
        // order.
        screen.apps.clear();
        for (String name : new String[]{"a.A", "b.B"}) {
            AppEntry app = new AppEntry(name);
            app.title = name;
            // With no leading dot, "com.x/a.A" gives package com.x and class a.A as written; a
            // leading dot would put the package name in front.
            app.componentName = ComponentName.unflattenFromString("com.x/" + name);
            // The user handle's hash code is kept as a string, to match the handle used in the
            // ComponentKeys below.
            app.userHandleStr = String.valueOf(Process.myUserHandle().hashCode());
            screen.apps.add(app);
        }
        // b.B is preselected, so its row at position 1 must bind as checked and a.A's as
        // unchecked.
        screen.selectedKeys.add(new ComponentKey(ComponentName.unflattenFromString("com.x/b.B"), Process.myUserHandle()));
        // The content frame's first child is the screen's root layout, and its first child is the
        // list.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = laidOut((RecyclerView) root.getChildAt(0));
        assertEquals("a.A", ((AppViewHolder) list.findViewHolderForAdapterPosition(0)).binding.appName.getText().toString());
        assertFalse(((AppViewHolder) list.findViewHolderForAdapterPosition(0)).binding.appCheck.isChecked());
        assertTrue(((AppViewHolder) list.findViewHolderForAdapterPosition(1)).binding.appCheck.isChecked());
        // A tap on a row adds that app's key to selectedKeys.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The check relies on ComponentKey equality by component and user, because a new key is
        // built here.
        assertTrue(screen.selectedKeys.contains(new ComponentKey(ComponentName.unflattenFromString("com.x/a.A"), Process.myUserHandle())));
    }

    @Test
    public void imagePickerStripCountsThePickedImagesAndHidesEditWhenReadOnly() throws Exception {
        ImageSelectorActivity screen = CallbackDispatcherTest.imageSelector(CallbackDispatcherTest.pictureDisc());
        // Two images are picked, each with a CropBitmapItem added alongside it.
        for (int i = 0; i < 2; i++) {
            screen.selectedImages.add(new Image("/sdcard/" + i + ".png", 0L, i + ".png", 1L, Uri.parse("file:///sdcard/" + i + ".png")));
            screen.cropItems.add(new CropBitmapItem());
        }
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The preview strip is the root layout's fourth child.
        RecyclerView strip = laidOut((RecyclerView) root.getChildAt(3));
        // The counter shows the two picked images against the selector's limit.
        assertEquals("Done (2/9)", screen.countText.getText().toString());
        // With the selector built from pictureDisc(), a bound preview's edit control is gone.
        assertEquals(View.GONE, ((ImagePreviewViewHolder) strip.findViewHolderForAdapterPosition(1)).edit.getVisibility());
    }

    @Test
    public void wideCalendarWidgetRowsHideEmptyTimesAndMissingColours() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host builds the widget view for this id, which is cast to ScheduleWidget; a
        // FragmentActivity serves as its context.
        ScheduleWidget widget = (ScheduleWidget) new LauncherKKWidgetHost().createView(activity, 8022, null, 0);
        widget.schedules.clear();
        // One row has a time range and a colour; the next has an empty time and a colour of 0, to
        // cover the hide rules.
        widget.schedules.add(new ScheduleItem("Dentist", "9:00 - 10:00", Color.GREEN));
        widget.schedules.add(new ScheduleItem("Lunch", "", 0));
        RecyclerView list = laidOut(widget.scheduleList);
        ScheduleViewHolder dentist = (ScheduleViewHolder) list.findViewHolderForAdapterPosition(0);
        ScheduleViewHolder lunch = (ScheduleViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, dentist.duration.getVisibility());
        assertEquals(View.VISIBLE, dentist.color.getVisibility());
        assertEquals(View.GONE, lunch.duration.getVisibility());
        assertEquals(View.GONE, lunch.color.getVisibility());
        // Once the time line is gone, the row wraps its content instead of keeping a fixed height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, lunch.itemView.getLayoutParams().height);
        // The flush-left row, bound again to a coloured event, gets its margin back.
        list.getAdapter().onBindViewHolder(lunch, 0);
        // getDimension returns a float, and the cast to int truncates it the same way the binding
        // is expected to.
        assertEquals((int) activity.getResources().getDimension(R.dimen.widget_row_padding), ((ViewGroup.MarginLayoutParams) lunch.container.getLayoutParams()).leftMargin);
        lunch.itemView.performClick();
        // A tap on a row starts an ACTION_VIEW intent from the host activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void pagedIconGridPutsTwentyIconsOnTwoPagesOfFourColumns() {
        // 19 installed apps and the launcher itself
        FragmentOwner owner = IconPreviewThemeTest.openPreview(19);
        // The page list is the preview view's second child; each of its rows is a page holding its
        // own grid.
        RecyclerView pages = laidOut((RecyclerView) ((ViewGroup) owner.getView()).getChildAt(1));
        // Twenty icons at 16 per page (4 columns by 4 rows) make 2 pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        RecyclerView first = ((PageListViewHolder) pages.findViewHolderForAdapterPosition(0)).recyclerView;
        assertEquals(4, ((GridLayoutManager) first.getLayoutManager()).getSpanCount());
        assertEquals(16, first.getAdapter().getItemCount());
        // Item 5 sits in the second row, and its bottom gap is a tenth of the screen width
        // truncated: 1080 px wide gives 108.
        assertEquals((int) (owner.displayMetrics.widthPixels * 0.1), first.getLayoutManager().getBottomDecorationHeight(first.getLayoutManager().findViewByPosition(5)));
        pages.getLayoutManager().scrollToPosition(1);
        // After a scroll the list must be laid out again before the second page's holder exists.
        laidOut(pages);
        // The last page holds the 20 - 16 = 4 remaining icons.
        assertEquals(4, ((PageListViewHolder) pages.findViewHolderForAdapterPosition(1)).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void wallpaperWallShowsAnAddTileThatOpensThePhotoPickerAndKeepsACopyOfThePick() throws Exception {
        WallpaperWallGuideActivity screen = com.welrovan.theme.store.MineHubTest.liveMaker(3, WallpaperWallGuideActivity.class);
        screen.imageUrls.add("file:///a.png");
        screen.imageUrls.add("file:///b.png");
        // The grid is the first child of the first child of the content frame.
        RecyclerView grid = laidOut((RecyclerView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        // Three items: the add tile at position 0, then the two image URLs.
        assertEquals(3, grid.getAdapter().getItemCount());
        WallpaperGuideBinding add = ((WallpaperGuideViewHolder) grid.findViewHolderForAdapterPosition(0)).binding;
        // The add tile hides the action view and shows its image centred inside, while image tiles
        // show the action view.
        assertEquals(View.GONE, add.actionView.getVisibility());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, add.image.getScaleType());
        assertEquals(View.VISIBLE, ((WallpaperGuideViewHolder) grid.findViewHolderForAdapterPosition(1)).binding.actionView.getVisibility());
        add.image.performClick();
        // The picker is started from a posted task, so the main looper is idled before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A picked photo is copied into the wall's folder, which the live wallpaper draws from.
        java.io.File photo = new java.io.File(screen.getCacheDir(), "p.png");
        // Two known bytes, so the copy can be compared byte for byte.
        java.nio.file.Files.write(photo.toPath(), new byte[] {7, 8});
        // receiveResult hands the picked file's URI to the activity's onActivityResult as
        // RESULT_OK.
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ArrayList<String> wall = LauncherHelper2.listWallpaperImages(screen);
        assertEquals(1, wall.size());
        // The wall's file holds the same bytes, so it is a full copy and not a link to the cache
        // file.
        assertTrue(Arrays.equals(new byte[] {7, 8}, java.nio.file.Files.readAllBytes(new java.io.File(wall.get(0)).toPath())));
        // The copied photo adds a fourth tile to the grid.
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
