package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The digital clock widget (8101, 8093): the time in large digits, a clock that ticks every second
 * (ClockTickView).
 */
public class DigitalClockWidget extends LauncherKKWidgetHostView {

    public DigitalClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        ClockTickView time = new ClockTickView(context);
        time.setTextSize(40f);
        addView(time);
    }
}
