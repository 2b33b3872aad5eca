package unnamed;

import android.view.View;

/**
 * Shows weather that came back from the server on a weather view, on the view's thread: the data
 * goes into the place, then the widget (kind 7) or the bar (kind 11) shows the place.
 */
public final class ViewUpdateTask implements Runnable {
    private final View view;
    private final int kind;
    private final WeatherInfo data;
    private final WeatherPlace place;

    public ViewUpdateTask(View view, int kind, WeatherInfo data, WeatherPlace place) {
        this.view = view;
        this.kind = kind;
        this.data = data;
        this.place = place;
    }

    @Override
    public void run() {
        this.place.temperature = this.data.temperature;
        this.place.locality = this.data.cityName;
        this.place.woeid = this.data.cityId;
        if (this.kind == 7) {
            ((WeatherWidget) this.view).onUpdated(this.place);
        } else {
            ((WeatherBarView) this.view).onUpdated(this.place);
        }
    }
}
