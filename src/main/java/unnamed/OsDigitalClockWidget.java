package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextClock;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The 2x2 digital clock widget (8018): the time over the date.
 */
public class OsDigitalClockWidget extends LauncherKKWidgetHostView {

    public OsDigitalClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextClock time = new TextClock(context);
        time.setTextSize(32f);
        TextClock date = new TextClock(context);
        date.setFormat12Hour("EEE, MMM d");
        date.setFormat24Hour("EEE, MMM d");
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(time);
        column.addView(date);
        addView(column);
    }
}
