package unnamed;

import android.content.Context;

/**
 * The 2x2 weather widget (8097). It shows the weather as the weather widget does.
 */
public class WeatherWidget2x2 extends WeatherWidget {
    public WeatherWidget2x2(Context context) {
        super(context);
    }
}
