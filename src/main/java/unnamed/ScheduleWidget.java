package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The 4x2 calendar widget (8022): the schedule of the 2x2 one beside this month's grid
 * (CalendarAdapterSource); rows wrap their content, titles take typeface, and a tap on a row opens
 * the calendar at today.
 */
public class ScheduleWidget extends ScheduleAdapterSource implements View.OnClickListener {
    public final ArrayList schedules = this.scheduleItems;
    public Typeface typeface;
    public final CalendarAdapterSource monthGrid;

    public ScheduleWidget(Context context) {
        super(context, null);
        this.itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.scheduleList.setAdapter(new MultiTypeAdapter(this, 5));
        removeView(this.scheduleList);
        LinearLayout row = new LinearLayout(context);
        row.addView(this.scheduleList, new LinearLayout.LayoutParams(0, -1, 1f));
        this.monthGrid = new CalendarAdapterSource(context);
        row.addView(this.monthGrid, new LinearLayout.LayoutParams(0, -1, 1f));
        addView(row);
    }

    @Override
    public void onClick(View view) {
        openCalendar(view);
    }

    /** Opens the calendar app at the current time. */
    public static void openCalendar(View view) {
        Uri today = CalendarContract.CONTENT_URI.buildUpon().appendPath("time").appendPath(String.valueOf(System.currentTimeMillis())).build();
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, today).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
