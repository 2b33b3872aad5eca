/*
 * Shows a month grid above a list of today's calendar event instances. refresh rebuilds events
 * from the Instances provider for the span from today's midnight to 24 hours later and notifies
 * the list adapter; it runs once from the constructor. While the widget is attached, observer
 * watches everything under the calendar content URI and passes the changed URI to changeCallback.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The sidebar's calendar: this month's grid (CalendarSource) over today's events, which reload
 * whenever the calendar changes. Rows (MultiTypeAdapter kind 6) are itemHeight tall with titles in
 * typeface; a tap on a row opens the calendar at today.
 */
public class CalendarEventsWidget extends LinearLayout implements View.OnClickListener {
    public final ArrayList<CalendarEvent> events = new ArrayList<>();
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public Typeface typeface;
    public final BackCallback changeCallback = new CallbackDispatcher(this, 0);
    /**
     * Built with a main-looper Handler, so onChange and changeCallback run on the UI thread.
     */
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            changeCallback.back(String.valueOf(uri));
        }
    };

    public final CalendarSource monthGrid;
    public final RecyclerView eventList;

    public CalendarEventsWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.monthGrid = new CalendarSource(context, null);
        // Height 0 with weight 1 for both children splits the vertical space evenly between grid
        // and list.
        addView(this.monthGrid, new LayoutParams(-1, 0, 1f));
        this.eventList = new RecyclerView(context);
        this.eventList.setLayoutManager(new LinearLayoutManager(context));
        this.eventList.setAdapter(new MultiTypeAdapter(this, 6));
        addView(this.eventList, new LayoutParams(-1, 0, 1f));
        refresh(this);
    }

    @Override
    public void onClick(View view) {
        ScheduleWidget.openCalendar(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // notifyForDescendants is true, so a change at any path below CONTENT_URI, such as events
        // or instances, reaches onChange.
        getContext().getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getContentResolver().unregisterContentObserver(this.observer);
        super.onDetachedFromWindow();
    }

    /** Reads today's event instances and shows them, or a row saying there are none. */
    public static void refresh(CalendarEventsWidget widget) {
        widget.events.clear();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Uri.Builder range = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances query takes the window's begin and end as two millisecond path segments
        // appended in this order.
        ContentUris.appendId(range, day.getTimeInMillis());
        ContentUris.appendId(range, day.getTimeInMillis() + 24L * 3600 * 1000);
        // The projection fixes the column indexes read below: 0 title, 1 begin, 2 end, 3 display
        // colour; rows come back sorted by begin time.
        try (Cursor cursor = widget.getContext().getContentResolver().query(range.build(),
                new String[]{CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
                        CalendarContract.Instances.DISPLAY_COLOR}, null, null, CalendarContract.Instances.BEGIN)) {
            java.text.DateFormat time = DateFormat.getTimeFormat(widget.getContext());
            // A null cursor gives no rows rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                // The duration text is begin and end in the device's time style joined by " - ",
                // e.g. "9:00 AM - 10:30 AM".
                widget.events.add(new CalendarEvent(cursor.getString(0),
                        time.format(new Date(cursor.getLong(1))) + " - " + time.format(new Date(cursor.getLong(2))), cursor.getInt(3)));
            }
        } catch (SecurityException e) {
            // Without calendar access the list stays empty.
        }
        // The placeholder row has an empty duration and colour 0, so the list always shows at
        // least one row.
        if (widget.events.isEmpty()) {
            widget.events.add(new CalendarEvent(widget.getResources().getString(R.string.calendar_no_events_today), "", 0));
        }
        // A full refresh, since events was cleared and refilled from scratch.
        widget.eventList.getAdapter().notifyDataSetChanged();
    }
}
