package unnamed;

import android.content.Context;
import android.widget.TextClock;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The text clock widget (8034): the day and the time in words-sized text.
 */
public class IosTextClockWidget extends LauncherKKWidgetHostView {

    public IosTextClockWidget(Context context) {
        super(context, null);
        TextClock clock = new TextClock(context);
        clock.setFormat12Hour("EEEE\nh:mm");
        clock.setFormat24Hour("EEEE\nH:mm");
        addView(clock);
    }
}
