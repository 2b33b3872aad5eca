package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.weather.widget.WidgetWeatherActivity;

/** Takes the location update the weather screen waits for and fetches its weather (kind 28). */
public final class WeatherCallback implements LocationListener {
    public final WidgetWeatherActivity activity;

    public WeatherCallback(WidgetWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.activity.location = location;
        new Thread(new UiTaskRunnable(this, 28)).start();
    }
}
