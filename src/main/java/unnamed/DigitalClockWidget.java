package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The digital clock widget (8101, 8093): the time in large digits.
 */
public class DigitalClockWidget extends LauncherKKWidgetHostView {

    public DigitalClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextClock time = new TextClock(context);
        time.setTextSize(40f);
        addView(time);
    }
}
