/*
 * Shows the battery as text such as "85%", with " ⚡" added while charging. A receiver for
 * ACTION_BATTERY_CHANGED is registered while the view is attached and removed on detach.
 */
package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import unnamed.ActionDispatchReceiver;

/**
 * The 4x2 clock and weather widget's battery line: the charge level, and a mark while charging.
 */
public class BatteryClockWeather4x2 extends TextView {
    /**
     * Starts at 100, yet the text stays empty until updateBattery first runs.
     */
    public int batteryLevel = 100;
    public boolean charging;
    /** Follows the battery while shown (kind 2). */
    private final ActionDispatchReceiver batteryReceiver = new ActionDispatchReceiver(this, 2);

    public BatteryClockWeather4x2(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_BATTERY_CHANGED is sticky, so registering hands over the latest battery state at
        // once.
        ContextCompat.registerReceiver(getContext(), this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the registration on attach; unregistering a receiver that is not registered
        // throws.
        getContext().unregisterReceiver(this.batteryReceiver);
        super.onDetachedFromWindow();
    }

    public void updateBattery(int level, boolean charging) {
        this.batteryLevel = level;
        this.charging = charging;
        setText(level + "%" + (charging ? " ⚡" : ""));
    }
}
