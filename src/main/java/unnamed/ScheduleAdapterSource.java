package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

import com.jallevia.launcher.LauncherKKWidgetHostView;

import java.util.List;

/**
 * The 2x2 calendar widget (8021): today's date over the day's schedule (items; selectedIndex is
 * the entry shown first).
 */
public class ScheduleAdapterSource extends LauncherKKWidgetHostView {
    public List items;
    public int selectedIndex;

    public ScheduleAdapterSource(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextClock date = new TextClock(context);
        date.setFormat12Hour("EEEE\nd");
        date.setFormat24Hour("EEEE\nd");
        date.setTextSize(24f);
        addView(date);
    }
}
