package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.DispatchRunnable;
import unnamed.UiTaskRunnable;

/**
 * The screen shown while a theme is applied; after 10 s the apply counts as timed out (kind 20).
 * The theme's wallpaper (extra "wallpaper_path") is set in the background.
 */
public class ThemeApplyActivity extends Activity {
    public boolean applyTimedOut;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler.postDelayed(new UiTaskRunnable(this, 20), 10000L);
        String wallpaperPath = getIntent().getStringExtra("wallpaper_path");
        if (wallpaperPath != null) {
            new Thread(new DispatchRunnable(20, this, wallpaperPath)).start();
        }
    }
}
