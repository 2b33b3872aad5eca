package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The 2x2 digital clock widget (8018): the time over the date, a layout that ticks every second
 * (ClockTickLayout).
 */
public class OsDigitalClockWidget extends LauncherKKWidgetHostView {

    public OsDigitalClockWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        ClockTickLayout clock = new ClockTickLayout(context);
        clock.timeView.setTextSize(32f);
        addView(clock);
    }
}
