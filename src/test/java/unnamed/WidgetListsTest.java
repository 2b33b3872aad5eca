/*
 * Builds list-based widgets and pages inside a fresh AppCompatActivity, lays them out at fixed
 * sizes and reads their rows through RecyclerView view holders. The pages covered are an icon edit
 * menu, an iOS-style month grid, a small calendar, a schedule list and a parallax wallpaper strip.
 * Taps are checked through the fragment or the started intent they produce. Sizes are chosen so
 * the rows under test are bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.IconConfig;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.liveeffectlib.wallpaper.WallpaperListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetListsTest {
    private Activity activity;

    @Before
    public void start() {
        // It is an AppCompatActivity because the menu test needs its support fragment manager.
        this.activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Lays the view out at the given size twice: once to size it, once for the rows that size gives. */
    private static void layout(View view, int w, int h) {
        for (int i = 0; i < 2; i++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
        }
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out rows have a holder, so a position beyond the laid-out area gives null and
        // throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingAnIconEditMenuItemOpensItsEditor() {
        LogoEffectFragment page = new LogoEffectFragment();
        // The config is set before commitNow, so it is present when the fragment's view is
        // created.
        page.iconConfig = new IconConfig();
        ((AppCompatActivity) this.activity).getSupportFragmentManager().beginTransaction().add(page, "logo").commitNow();
        // The fragment's root view must itself be the RecyclerView.
        RecyclerView menu = (RecyclerView) page.getView();
        // 200 pixels of height is enough for row 2 to be bound.
        layout(menu, 2000, 200);
        IconEditItemBinding shadowRow = ((IconEditViewHolder) menu.findViewHolderForAdapterPosition(2)).binding;
        assertEquals("Shadow", shadowRow.titleText.getText().toString());
        shadowRow.getRoot().performClick();
        // The tap commits the sheet asynchronously; without running pending transactions the
        // lookup by tag finds nothing.
        page.getChildFragmentManager().executePendingTransactions();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("ShadowBottomSheetFragment"));
    }

    @Test
    public void monthGridMarksTodayAndSelectsTheTappedDay() {
        CalendarSource month = new CalendarEventsWidget(this.activity).monthGrid;
        layout(month, 700, 600);
        // Day 1 is looked up by text, because cells before it need not hold day numbers.
        int first = month.dayList.indexOf("1");
        int todayAt = month.dayList.indexOf(String.valueOf(month.today));
        // If today is the 1st, the cell after it is used, so the chosen cell is never today's.
        int otherAt = todayAt == first ? first + 1 : first;
        WidgetIosCalendarDayItemBinding today = ((CalendarDayClickHolder) month.dayGrid.findViewHolderForAdapterPosition(todayAt)).binding;
        assertEquals(0xFFFF2222, today.itemTv.getCurrentTextColor());
        // 700 pixels over 7 columns gives cells 100 wide.
        assertEquals(100, today.getRoot().getLayoutParams().width);
        // Columns 0 and 6 use the regular typeface and all other columns use bold.
        assertEquals(otherAt % 7 == 0 || otherAt % 7 == 6 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD,
                ((TextView) row(month.dayGrid, otherAt).findViewById(com.model.x.launcher.R.id.item_tv)).getTypeface());

        row(month.dayGrid, otherAt).performClick();
        // Laying out again rebinds the rows, so the new selection shows.
        layout(month, 700, 600);
        WidgetIosCalendarDayItemBinding picked = ((CalendarDayClickHolder) month.dayGrid.findViewHolderForAdapterPosition(otherAt)).binding;
        assertEquals(0xFFFFFFFF, picked.itemTv.getCurrentTextColor());
        assertNotNull(picked.itemBg.getDrawable());
        // Today loses its background once another day is picked, so only one day looks selected.
        assertNull(((CalendarDayClickHolder) month.dayGrid.findViewHolderForAdapterPosition(todayAt)).binding.itemBg.getDrawable());
    }

    @Test
    public void smallCalendarCentresSquareDaysInWiderColumns() {
        CalendarAdapterSource calendar = ((ScheduleWidget) new LauncherKKWidgetHost().createView(this.activity, 8022, null, 0)).monthGrid;
        // The row count rounds up, for example 35 entries give (35 + 6) / 7 = 5 rows at 60 pixels
        // each.
        int rows = (calendar.dayList.size() + 6) / 7;
        layout(calendar, 1400, 60 * rows);
        ViewGroup.MarginLayoutParams cell = (ViewGroup.MarginLayoutParams) row(calendar.dayGrid, 10).getLayoutParams();
        assertEquals(60, cell.width);
        // A 1400-pixel width gives 200-pixel columns, and the 60-pixel square is centred by (200 -
        // 60) / 2 = 70 on the left.
        assertEquals(70, cell.leftMargin);
        row(calendar.dayGrid, 10).performClick();
        // The started intent carries the calendar category on its selector, not on the intent
        // itself.
        assertEquals(Intent.CATEGORY_APP_CALENDAR, shadowOf(this.activity.getApplication()).getNextStartedActivity().getSelector().getCategories().iterator().next());
    }

    @Test
    public void scheduleListsTodaysEventsWithDurationsWhenKnown() {
        // The provider supplies one event, Dentist, which must appear at row 0 ahead of the item
        // added by hand.
        Robolectric.buildContentProvider(CallbackDispatcherTest.OneEventCalendar.class).create(CalendarContract.AUTHORITY);
        ScheduleAdapterSource schedule = new ScheduleAdapterSource(this.activity, null);
        schedule.scheduleItems.add(new ScheduleItem("Lunch", "", 0));
        // Each row must take this height.
        schedule.itemHeight = 90;
        layout(schedule, 500, 600);
        ScheduleViewHolder dentist = (ScheduleViewHolder) schedule.scheduleList.findViewHolderForAdapterPosition(0);
        assertEquals("Dentist", dentist.titleView.getText().toString());
        assertEquals(View.VISIBLE, dentist.durationView.getVisibility());
        assertEquals(90, dentist.itemView.getLayoutParams().height);
        ScheduleViewHolder lunch = (ScheduleViewHolder) schedule.scheduleList.findViewHolderForAdapterPosition(1);
        // Lunch is added with an empty second value and 0, and its duration view is hidden.
        assertEquals(View.GONE, lunch.durationView.getVisibility());
    }

    @Test
    public void parallaxStripShowsMoreOnTheLastThumbnailAndOpensTheList() {
        ParallaxWallpaperDisplayWidgetView strip = new ParallaxWallpaperDisplayWidgetView(this.activity, null);
        for (String name : new String[] {"a", "b", "c"}) {
            WallpaperItem item = new WallpaperItem();
            item.name = name;
            strip.wallpaperItems.add(item);
        }
        layout(strip, 800, 300);
        WallpaperViewHolder first = (WallpaperViewHolder) strip.wallpaperList.findViewHolderForAdapterPosition(0);
        // Only the last thumbnail shows the "more" view.
        assertEquals(View.GONE, first.moreView.getVisibility());
        assertEquals(200, first.itemView.getLayoutParams().width);
        assertEquals(View.VISIBLE, ((WallpaperViewHolder) strip.wallpaperList.findViewHolderForAdapterPosition(2)).moreView.getVisibility());
        first.itemView.performClick();
        Intent started = shadowOf(this.activity.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperListActivity.class.getName(), started.getComponent().getClassName());
        // Tapping any thumbnail opens the list with all three items passed along.
        assertEquals(3, started.getParcelableArrayListExtra("extra_wallpaper_items").size());
    }
}
