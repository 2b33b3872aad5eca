/*
 * Fetches the current location's weather city off the main thread and shows it in a single text
 * view, while its static helpers give the widgets access to the shared weather preferences.
 * onCreate reads the chosen city, then either starts worker task kind 27 at once with the last
 * known network location or waits for one location update through WeatherCallback. The main-looper
 * handler receives the result as message 105 and puts its city name on screen. The helpers all
 * read the one "weather_settings" file, where the last weather JSON is kept under "weather_data"
 * and parsed into a WeatherPlace on demand.
 */
package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import unnamed.BuildFlags;
import unnamed.PrefsUtils;
import unnamed.WeatherPlace;
import unnamed.PrefsUtils;
import unnamed.SelectedCity;
import unnamed.UiTaskRunnable;
import unnamed.WeatherCallback;
import unnamed.WeatherFetcher;
import unnamed.WeatherInfo;
import unnamed.WeatherPlace;

/**
 * The weather screen. It fetches the weather of the current location on a worker thread (kind 27,
 * or kind 28 once a location update comes) and shows the city it got.
 */
public class WidgetWeatherActivity extends Activity {
    /** The widget view that asked for the weather screen. */
    public static View callbackView;
    public Location location;
    public final SelectedCity selectedCity = new SelectedCity();
    public TextView cityView;
    /**
     * Bound to the main looper so worker threads can hand results to the view; only what 105 with
     * a non-null obj is handled, and that obj must be a WeatherInfo.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 105 && msg.obj != null) {
                WidgetWeatherActivity.this.cityView.setText(((WeatherInfo) msg.obj).cityName);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cityView = new TextView(this);
        setContentView(this.cityView);
        SharedPreferences settings = getWeatherSettings(this);
        WeatherFetcher.init(this);
        // Missing city settings read as empty strings, never null.
        this.selectedCity.cityName = settings.getString("city_name", "");
        this.selectedCity.cityId = settings.getString("city_id", "");
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // With no cached network fix this is null, so one update is requested and the callback
            // carries on instead of the worker started below.
            this.location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (this.location == null) {
                manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new WeatherCallback(this), null);
                return;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return;
        }
        new Thread(new UiTaskRunnable(this, 27)).start();
    }

    /** The weather settings: server url, chosen city and location id. */
    public static SharedPreferences getWeatherPrefs(Context context) {
        // Same file as getWeatherSettings, so a listener registered here also hears writes to
        // "weather_url" and the city keys.
        return getWeatherSettings(context);
    }

    /** The weather JSON last fetched ("weather_data"), or null. */
    public static String readWeatherData(SharedPreferences prefs) {
        return prefs.getString("weather_data", null);
    }

    /** The place's weather as last fetched, or fallback when none was. */
    public static WeatherPlace readWeatherPlace(SharedPreferences prefs, WeatherPlace fallback) {
        String data = readWeatherData(prefs);
        if (data == null) {
            return fallback;
        }
        WeatherPlace place = new WeatherPlace();
        // When parsing fails the partly filled place is dropped and fallback is returned.
        return PrefsUtils.parseWeather(data, place) != null ? place : fallback;
    }

    public static void start(Context context) {
        BuildFlags.startActivitySafely(context, new Intent(context, WidgetWeatherActivity.class));
    }

    public static void setCallbackView(View view) {
        callbackView = view;
    }

    public static SharedPreferences getWeatherSettings(Context context) {
        return context.getSharedPreferences("weather_settings", Context.MODE_PRIVATE);
    }

    public static String getLocationId(SharedPreferences settings) {
        return settings.getString("location_id", "");
    }

    /** The query for a location: "latitude,longitude". */
    public static String buildQuery(Location location) {
        // Locale.US keeps a dot as decimal separator, e.g. 48.858370, 2.294481 gives
        // "48.8584,2.2945".
        return String.format(Locale.US, "%.4f,%.4f", location.getLatitude(), location.getLongitude());
    }
}
