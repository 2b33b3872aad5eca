package unnamed;

import android.content.Context;

import com.weather.widget.WidgetWeatherActivity;

/**
 * Weather display settings.
 */
public final class WeatherUtils {
    /** Whether the weather settings let icons take the temperature's colour (on unless turned off there). */
    public static boolean isWeatherIconColor(Context context) {
        return WidgetWeatherActivity.getWeatherSettings(context).getBoolean("icon_color", true);
    }
}
