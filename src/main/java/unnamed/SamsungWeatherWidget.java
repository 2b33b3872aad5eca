package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.widget.SamsungWeatherClockView;

/**
 * The samsung-style weather widget (8103): holds the weather clock view the factory puts in it.
 */
public class SamsungWeatherWidget extends LauncherKKWidgetHostView {
    public SamsungWeatherClockView samsungView;

    public SamsungWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
