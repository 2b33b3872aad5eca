package com.jallevia.launcher;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread: setAlarm (re)starts it, and when it goes off its
 * OnAlarmListener hears it.
 */
public class Alarm implements Runnable {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnAlarmListener mListener;
    private boolean mPending;

    public void setOnAlarmListener(final OnAlarmListener listener) {
        this.mListener = listener;
    }

    public void setAlarm(final long millis) {
        this.mHandler.removeCallbacks(this);
        this.mPending = true;
        this.mHandler.postDelayed(this, millis);
    }

    public void cancelAlarm() {
        this.mHandler.removeCallbacks(this);
        this.mPending = false;
    }

    public boolean alarmPending() {
        return this.mPending;
    }

    @Override
    public void run() {
        this.mPending = false;
        if (this.mListener != null) {
            this.mListener.onAlarm();
        }
    }
}
