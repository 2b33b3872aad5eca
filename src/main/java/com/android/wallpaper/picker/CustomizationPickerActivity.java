package com.android.wallpaper.picker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The wallpaper and style picker; it keeps whether the device is online (1) or not (0).
 */
public class CustomizationPickerActivity extends AppCompatActivity {
    public int networkState;
}
