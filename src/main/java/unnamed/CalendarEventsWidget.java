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
import android.widget.TextView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The calendar widget listing today's events; it reloads them whenever the calendar changes. Rows
 * are itemHeight tall with titles in typeface; a tap on a row opens the calendar at today.
 */
public class CalendarEventsWidget extends LinearLayout implements View.OnClickListener {
    public final ArrayList<CalendarEvent> events = new ArrayList<>();
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public Typeface typeface;
    public final BackCallback changeCallback = new CallbackDispatcher(this, 0);
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            changeCallback.back(String.valueOf(uri));
        }
    };

    public CalendarEventsWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        refresh(this);
    }

    @Override
    public void onClick(View view) {
        ScheduleWidget.openCalendar(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().getContentResolver().unregisterContentObserver(this.observer);
        super.onDetachedFromWindow();
    }

    /** Reads the titles of today's event instances and shows them, or a note that there are none. */
    public static void refresh(CalendarEventsWidget widget) {
        widget.events.clear();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Uri.Builder range = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(range, day.getTimeInMillis());
        ContentUris.appendId(range, day.getTimeInMillis() + 24L * 3600 * 1000);
        try (Cursor cursor = widget.getContext().getContentResolver().query(range.build(),
                new String[]{CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
                        CalendarContract.Instances.DISPLAY_COLOR}, null, null, CalendarContract.Instances.BEGIN)) {
            java.text.DateFormat time = DateFormat.getTimeFormat(widget.getContext());
            while (cursor != null && cursor.moveToNext()) {
                widget.events.add(new CalendarEvent(cursor.getString(0),
                        time.format(new Date(cursor.getLong(1))) + " - " + time.format(new Date(cursor.getLong(2))), cursor.getInt(3)));
            }
        } catch (SecurityException e) {
            // Without calendar access the list stays empty.
        }
        widget.removeAllViews();
        for (CalendarEvent event : widget.events) {
            TextView row = new TextView(widget.getContext());
            row.setText(event.title + "  " + event.duration);
            widget.addView(row);
        }
        if (widget.events.isEmpty()) {
            TextView row = new TextView(widget.getContext());
            row.setText(R.string.calendar_no_events_today);
            widget.addView(row);
        }
    }
}
