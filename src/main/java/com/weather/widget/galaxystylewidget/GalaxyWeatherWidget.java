package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextClock;

import unnamed.WeatherBarView;

/**
 * The galaxy-style weather clock: the time and date, and at its end the weather bar (the saved
 * location's weather icon and temperature); its colours follow the colour mode
 * (applyColorMode: opaque in solid colour mode, else a little see-through; grey at night).
 */
public class GalaxyWeatherWidget extends FrameLayout {
    public final TextClock clock;
    public final WeatherBarView weatherBar;
    public boolean solidColor;
    public boolean nightMode;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clock = new TextClock(context);
        this.clock.setFormat12Hour("h:mm  EEE, MMM d");
        this.clock.setFormat24Hour("H:mm  EEE, MMM d");
        addView(this.clock);
        this.weatherBar = new WeatherBarView(context, null);
        addView(this.weatherBar, new LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void applyColorMode(boolean solidColor, boolean nightMode) {
        this.solidColor = solidColor;
        this.nightMode = nightMode;
        int color = nightMode ? 0xB0B0B0 : 0xFFFFFF;
        this.clock.setTextColor((solidColor ? 0xFF000000 : 0xCC000000) | color);
        this.weatherBar.temperatureView.setTextColor(this.clock.getCurrentTextColor());
    }
}
