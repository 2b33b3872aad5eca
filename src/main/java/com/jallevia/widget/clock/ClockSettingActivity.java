package com.jallevia.widget.clock;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen of the clock widget.
 */
public class ClockSettingActivity extends AppCompatActivity {
    /** Opens the screen from activity for result requestCode; isDropWidget when a new clock is being placed. */
    public static void start(final Activity activity, final int requestCode, final boolean isDropWidget, final boolean adaptWallpaperColor) {
        activity.startActivityForResult(new Intent(activity, ClockSettingActivity.class).putExtra("is_drop_widget", isDropWidget)
                .putExtra("adapt_wallpaper_color", adaptWallpaperColor), requestCode);
    }
}
