package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * A tap on a day cell of the calendar widget's month grid: selects that day; blank cells do nothing.
 */
public final class DayClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final String day;

    public DayClickListener(MultiTypeListAdapter adapter, String day) {
        this.adapter = adapter;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(this.day)) {
            ((CalendarSource) this.adapter.source).selectedDay = Integer.parseInt(this.day);
            this.adapter.notifyDataSetChanged();
        }
    }
}
