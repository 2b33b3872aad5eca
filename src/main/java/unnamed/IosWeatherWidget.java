package unnamed;

import android.content.Context;

/**
 * The iOS-style 2x2 weather widget (8097 on the iOS and OS14 launchers). It shows the weather as the weather widget does.
 */
public class IosWeatherWidget extends WeatherWidget {
    public IosWeatherWidget(Context context) {
        super(context);
    }
}
