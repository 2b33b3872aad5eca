package unnamed;

import android.content.Context;

/**
 * The 4x4 weather widget (8099). It shows the weather as the weather widget does.
 */
public class WeatherWidget4x4 extends WeatherWidget {
    public WeatherWidget4x4(Context context) {
        super(context);
    }
}
