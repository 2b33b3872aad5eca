package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.weather.widget.WidgetWeatherActivity;

import org.json.JSONObject;

/**
 * Asks the weather server for the weather of a query ("latitude,longitude"). The server's url is
 * the weather setting "weather_url" (asked with LauncherHelper.httpGet); it answers JSON with
 * "name", "id" and "temp".
 */
public final class WeatherFetcher {
    /** The url of the weather server; the weather screen sets it from its settings. */
    public static volatile String serverUrl;

    private WeatherFetcher() {
    }

    public static void init(Context context) {
        serverUrl = WidgetWeatherActivity.getWeatherSettings(context).getString("weather_url", null);
    }

    /** The weather, or null without a server. */
    public static WeatherInfo fetch(String query) throws Exception {
        if (serverUrl == null) {
            return null;
        }
        Bundle params = new Bundle();
        params.putString("q", query);
        JSONObject json = new JSONObject(LauncherHelper.httpGet(serverUrl, params));
        WeatherInfo info = new WeatherInfo();
        info.cityName = json.optString("name");
        info.cityId = json.optString("id");
        info.temperature = json.optString("temp");
        return info;
    }

    /** The weather of a location id for a place, or null when it can't be had. */
    public static WeatherInfo loadWeather(String locationId, WeatherPlace place) {
        try {
            return fetch(locationId);
        } catch (Exception e) {
            return null;
        }
    }
}
