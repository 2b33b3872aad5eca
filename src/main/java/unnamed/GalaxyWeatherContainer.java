package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

/**
 * The galaxy weather widget (8095): holds the galaxy-style weather view the factory puts in it.
 */
public class GalaxyWeatherContainer extends LauncherKKWidgetHostView {
    public GalaxyWeatherWidget galaxyWidget;

    public GalaxyWeatherContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
