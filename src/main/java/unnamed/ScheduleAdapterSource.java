package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherKKWidgetHostView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The calendar schedule widget: a list of today's events, each row itemHeight tall (0 keeps the
 * layout's height) with its title in titleTypeface, its time span and its calendar colour;
 * selectedIndex is the event shown first.
 */
public class ScheduleAdapterSource extends LauncherKKWidgetHostView {
    public final ArrayList scheduleItems = new ArrayList();
    public int itemHeight;
    public int selectedIndex;
    public Typeface titleTypeface;
    public final RecyclerView scheduleList;

    public ScheduleAdapterSource(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scheduleList = new RecyclerView(context);
        this.scheduleList.setLayoutManager(new LinearLayoutManager(context));
        this.scheduleList.setAdapter(new MultiTypeListAdapter(this, 2));
        addView(this.scheduleList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    /** Shown (again), it lists the events of the day. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    /** Reads today's event instances from the calendar, in start order; without calendar access the list stays empty. */
    public void refresh() {
        this.scheduleItems.clear();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Uri.Builder range = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(range, day.getTimeInMillis());
        ContentUris.appendId(range, day.getTimeInMillis() + 24L * 3600 * 1000);
        try (Cursor cursor = getContext().getContentResolver().query(range.build(), new String[]{CalendarContract.Instances.TITLE,
                CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.DISPLAY_COLOR}, null, null,
                CalendarContract.Instances.BEGIN)) {
            java.text.DateFormat time = DateFormat.getTimeFormat(getContext());
            while (cursor != null && cursor.moveToNext()) {
                this.scheduleItems.add(new ScheduleItem(cursor.getString(0),
                        time.format(new Date(cursor.getLong(1))) + " - " + time.format(new Date(cursor.getLong(2))), cursor.getInt(3)));
            }
        } catch (SecurityException e) {
            // Without calendar access the list stays empty.
        }
        this.scheduleList.getAdapter().notifyDataSetChanged();
    }
}
