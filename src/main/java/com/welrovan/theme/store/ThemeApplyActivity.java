package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.setting.data.SettingData;

import unnamed.DispatchRunnable;
import unnamed.ProgressAnimDrawable;
import unnamed.UiTaskRunnable;

/**
 * The screen shown while a theme is applied; after 10 s the apply counts as timed out (kind 20),
 * and a bar fills over those 10 s (kind 4). The theme's wallpaper (extra "wallpaper_path") is set
 * in the background. Once the apply is done (the wallpaper set, or timed out) the theme (extra
 * "theme_name") is kept as the applied one and the screen returns to the desktop; back does not leave it before.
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
        this.handler.postDelayed(() -> close(false), 10000L);
        String wallpaperPath = getIntent().getStringExtra("wallpaper_path");
        if (wallpaperPath != null) {
            new Thread(() -> {
                new DispatchRunnable(20, this, wallpaperPath).run();
                this.handler.post(() -> close(true));
            }).start();
        }
    }

    /** Once the apply is done, keeps the theme as applied, as Mine does (ActionReceiver kind 14), tells Mine, and shows the desktop. */
    private void close(boolean wallpaperSet) {
        if ((wallpaperSet || this.applyTimedOut) && !isFinishing()) {
            String name = getIntent().getStringExtra("theme_name");
            SettingData.setThemePackageName(this, "com.welrovan.theme." + name);
            SettingData.setThemeFileName(this, name);
            // An open Mine marks it (ActionDispatchReceiver kind 7).
            sendBroadcast(new Intent("action_download_and_apply_theme").setPackage(getPackageName())
                    .putExtra("extra_theme_package_name", "com.welrovan.theme." + name));
            startActivity(new Intent(this, Launcher.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // A screen whose wallpaper is set has closed already.
        if (this.applyTimedOut) {
            super.onBackPressed();
        }
    }
}
