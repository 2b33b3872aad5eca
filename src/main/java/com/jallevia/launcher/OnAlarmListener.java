package com.jallevia.launcher;

/**
 * Hears an Alarm go off.
 */
public interface OnAlarmListener {
    void onAlarm();
}
