package unnamed;

import android.content.Context;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.widget.clock.ClockView;

/**
 * The 2x2 clock widget (8015): an analog clock face.
 */
public class OsClockWidget extends LauncherKKWidgetHostView {

    public OsClockWidget(Context context) {
        super(context, null);
        addView(new ClockView(context, null));
    }
}
