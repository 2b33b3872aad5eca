package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The month grid of a calendar widget: this month's days under their weekdays, today in red and
 * the day the user taps selected.
 */
public class CalendarSource extends FrameLayout {
    public final ArrayList dayList;
    public int itemWidth;
    public int itemHeight;
    public int selectedDay;
    public final int today;
    public final RecyclerView dayGrid;

    public CalendarSource(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        this.dayList = monthDays(now);
        this.today = now.get(Calendar.DAY_OF_MONTH);
        this.selectedDay = -1;
        this.dayGrid = new RecyclerView(context);
        this.dayGrid.setLayoutManager(new GridLayoutManager(context, 7));
        this.dayGrid.setAdapter(new MultiTypeListAdapter(this, 4));
        addView(this.dayGrid, new LayoutParams(-1, -1));
    }

    /** The cells of the month of day, a week a row from Sunday: blanks before the 1st, then "1".."n". */
    public static ArrayList monthDays(Calendar day) {
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        ArrayList days = new ArrayList();
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            days.add("");
        }
        for (int i = 1; i <= first.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            days.add(String.valueOf(i));
        }
        return days;
    }

    /** Each cell takes a seventh of the width and an equal share of the height. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.itemWidth = w / 7;
        this.itemHeight = h / ((this.dayList.size() + 6) / 7);
        this.dayGrid.getAdapter().notifyDataSetChanged();
    }
}
