package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.widget.TemperatureTextWatcher;
import com.weather.widget.BatteryClockWeather4x2;
import com.model.x.launcher.R;

import kotlin.jvm.internal.Ref;

/**
 * The weather widget (8098): the icon and temperature of a weather place; "--" and the unknown
 * weather icon until a place has come (onUpdated); the battery line; and the refresh icon.
 */
public class WeatherWidget extends LauncherKKWidgetHostView {
    public final ImageView iconView;
    public final TextView temperatureView;
    /** Its tap asks the weather server again; requests made together ask once. */
    public final RefreshingView refreshView;

    public WeatherWidget(Context context) {
        super(context, null);
        this.iconView = new ImageView(context);
        this.temperatureView = new TextView(context);
        this.temperatureView.setTextSize(28f);
        // The temperature shows without its unit letter (F or C).
        Ref.ObjectRef<TextView> temperature = new Ref.ObjectRef<>();
        temperature.element = this.temperatureView;
        this.temperatureView.addTextChangedListener(new TemperatureTextWatcher(temperature));
        LinearLayout row = new LinearLayout(context);
        row.addView(this.iconView);
        row.addView(this.temperatureView);
        row.addView(new BatteryClockWeather4x2(context));
        this.refreshView = new RefreshingView(context, () -> ThreadUtils.execute(new TaskRunnable(2, this, new WeatherPlace())));
        row.addView(this.refreshView);
        // A tap on the weather opens the weather screen (ClickHandler kind 22).
        WeatherHolder holder = new WeatherHolder(context);
        holder.addView(row);
        addView(holder);
    }

    /** Attached, it asks the weather server for the weather of the saved location (TaskRunnable mode 2). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WeatherFetcher.init(getContext());
        this.refreshView.scheduleRefresh();
    }

    public void onUpdated(WeatherPlace place) {
        this.iconView.setImageResource(place == null ? R.drawable.weather_unknow : place.getIconRes());
        this.temperatureView.setText(place == null || place.temperature == null ? "--" : place.temperature + "\u00b0");
    }
}
