package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line weather bar: the small weather icon and the temperature of a place.
 */
public class WeatherBarView extends LinearLayout {
    public final ImageView iconView;
    public final TextView temperatureView;

    public WeatherBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.iconView = new ImageView(context);
        this.temperatureView = new TextView(context);
        addView(this.iconView);
        addView(this.temperatureView);
    }

    /** Attached, it asks the weather server for the weather of the saved location (TaskRunnable mode 7). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WeatherFetcher.init(getContext());
        ThreadUtils.execute(new TaskRunnable(7, this, new WeatherPlace()));
    }

    public void onUpdated(WeatherPlace place) {
        this.iconView.setImageResource(place.getSmallIconRes());
        this.temperatureView.setText(place.temperature + "\u00b0");
    }
}
