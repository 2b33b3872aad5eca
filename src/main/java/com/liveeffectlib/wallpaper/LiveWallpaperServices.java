package com.liveeffectlib.wallpaper;

import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;

import androidx.core.content.ContextCompat;

import unnamed.ActionReceiver;
import unnamed.WallpaperHolder;

/**
 * The live-effect wallpaper. The effect renderer is not part of this program: its engine draws nothing. isRunning
 * tells whether the system runs it. Its parallax follows the chosen pictures and sensitivities
 * (ActionReceiver kind 9).
 */
public class LiveWallpaperServices extends WallpaperService {
    public static boolean isRunning;
    public WallpaperHolder wallpaper;
    private ActionReceiver settingsReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        this.wallpaper = new WallpaperHolder(this);
        this.settingsReceiver = new ActionReceiver(this.wallpaper, 9);
        IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
        filter.addAction("action_parallax_sensitivity_change");
        ContextCompat.registerReceiver(this, this.settingsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        unregisterReceiver(this.settingsReceiver);
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
