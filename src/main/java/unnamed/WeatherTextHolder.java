package unnamed;

import com.weather.widget.LiuDigtalClock;

/** The clock whose text colour follows the wallpaper. */
public class WeatherTextHolder {
    public final LiuDigtalClock clock;

    public WeatherTextHolder(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
