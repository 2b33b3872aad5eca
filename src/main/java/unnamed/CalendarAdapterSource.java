package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The calendar widget's month grid: the days of the current month after the blank cells before
 * its first weekday, with today selected. A change of date rebuilds it.
 */
public class CalendarAdapterSource extends GridLayout {
    public final ArrayList<String> dayList = new ArrayList<>();
    public int selectedDay;
    public final BackCallback dateCallback = new CallbackDispatcher(this, 12);
    private final BroadcastReceiver dateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dateCallback.back(intent.getAction());
        }
    };

    public CalendarAdapterSource(Context context) {
        super(context);
        setColumnCount(7);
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
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        this.dayList.clear();
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            this.dayList.add("");
        }
        for (int day = 1; day <= today.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            this.dayList.add(String.valueOf(day));
        }
        this.selectedDay = today.get(Calendar.DAY_OF_MONTH);
        removeAllViews();
        for (String day : this.dayList) {
            TextView cell = new TextView(getContext());
            cell.setText(day);
            cell.setSelected(day.equals(String.valueOf(this.selectedDay)));
            addView(cell);
        }
    }
}
