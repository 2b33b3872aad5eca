package com.weather.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * The 4x2 clock and weather widget's battery line: the charge level, and a mark while charging.
 */
public class BatteryClockWeather4x2 extends TextView {
    public int batteryLevel = 100;
    public boolean charging;

    public BatteryClockWeather4x2(Context context) {
        super(context);
    }

    public void updateBattery(int level, boolean charging) {
        this.batteryLevel = level;
        this.charging = charging;
        setText(level + "%" + (charging ? " ⚡" : ""));
    }
}
