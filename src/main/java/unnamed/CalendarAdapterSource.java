package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The small month calendar widget: the days of the current month after the blank cells before its
 * first weekday, today selected, each a square cell centred in its column. A change of date
 * rebuilds it; a tap on a day opens the calendar app.
 */
public class CalendarAdapterSource extends FrameLayout implements View.OnClickListener {
    public final ArrayList<String> dayList = new ArrayList<>();
    public int selectedDay;
    public int columnWidth;
    public int itemSize;
    public final RecyclerView dayGrid;
    public final BackCallback dateCallback = new CallbackDispatcher(this, 12);
    private final BroadcastReceiver dateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dateCallback.back(intent.getAction());
        }
    };

    public CalendarAdapterSource(Context context) {
        super(context);
        this.dayGrid = new RecyclerView(context);
        this.dayGrid.setLayoutManager(new GridLayoutManager(context, 7));
        this.dayGrid.setAdapter(new MultiTypeListAdapter(this, 1));
        addView(this.dayGrid, new LayoutParams(-1, -1));
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        getContext().registerReceiver(this.dateReceiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.dateReceiver);
        super.onDetachedFromWindow();
    }

    /** Rebuilds the day cells of this month and selects today. */
    public void refresh() {
        Calendar today = Calendar.getInstance();
        this.dayList.clear();
        this.dayList.addAll(CalendarSource.monthDays(today));
        this.selectedDay = today.get(Calendar.DAY_OF_MONTH);
        this.dayGrid.getAdapter().notifyDataSetChanged();
    }

    /** Columns split the width in seven; a cell is as tall as a row and no wider than its column. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.columnWidth = w / 7;
        this.itemSize = h / ((this.dayList.size() + 6) / 7);
        this.dayGrid.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR);
        getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
