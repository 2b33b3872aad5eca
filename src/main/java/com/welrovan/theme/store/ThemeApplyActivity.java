package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DispatchRunnable;
import unnamed.ProgressAnimDrawable;
import unnamed.UiTaskRunnable;

/**
 * The screen shown while a theme is applied; after 10 s the apply counts as timed out (kind 20),
 * and a bar fills over those 10 s (kind 4). The theme's wallpaper (extra "wallpaper_path") is set
 * in the background.
 */
public class ThemeApplyActivity extends Activity {
    public boolean applyTimedOut;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ProgressAnimDrawable progressBar = new ProgressAnimDrawable(0xFF009688, 10000L);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View bar = new View(this);
        bar.setBackground(this.progressBar);
        setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * getResources().getDisplayMetrics().density)));
        this.progressBar.start();
        this.handler.postDelayed(new UiTaskRunnable(this, 20), 10000L);
        String wallpaperPath = getIntent().getStringExtra("wallpaper_path");
        if (wallpaperPath != null) {
            new Thread(new DispatchRunnable(20, this, wallpaperPath)).start();
        }
    }
}
