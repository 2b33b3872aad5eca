/*
 * Keeps a static running flag, and for the service's life a WallpaperHolder and a
 * BloobaController, each fed by its own receiver of not-exported broadcasts. Both receivers are
 * registered in onCreate and unregistered in onDestroy, so each onCreate must be matched by one
 * onDestroy. Every engine it hands out is a new LiveEffectEngine.
 */
package com.liveeffectlib.wallpaper;

import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;

import androidx.core.content.ContextCompat;

import unnamed.ActionReceiver;
import unnamed.BloobaController;
import unnamed.WallpaperHolder;

/**
 * The live-effect wallpaper: its engine (LiveEffectEngine) draws what the editor saved. isRunning
 * tells whether the system runs it. Its parallax follows the chosen pictures and sensitivities
 * (ActionReceiver kind 9), its water-drop effect the chosen picture and setup (kind 2).
 */
public class LiveWallpaperServices extends WallpaperService {
    public static boolean isRunning;
    public WallpaperHolder wallpaper;
    public BloobaController blooba;
    private ActionReceiver settingsReceiver;
    private ActionReceiver bloobaReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        this.wallpaper = new WallpaperHolder(this);
        this.settingsReceiver = new ActionReceiver(this.wallpaper, 9);
        IntentFilter filter = new IntentFilter("action_changed_live_wallpaper_items");
        filter.addAction("action_parallax_sensitivity_change");
        // One receiver takes both the items-changed and the parallax-sensitivity actions, and
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching it.
        ContextCompat.registerReceiver(this, this.settingsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The controller gets the display's width and height in pixels as read at creation;
        // nothing here resizes it later.
        this.blooba = new BloobaController(this, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        this.bloobaReceiver = new ActionReceiver(this.blooba, 2);
        IntentFilter bloobaFilter = new IntentFilter("change_blooba");
        bloobaFilter.addAction("change_border_path");
        ContextCompat.registerReceiver(this, this.bloobaReceiver, bloobaFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        // unregisterReceiver throws if the receiver was never registered, so these calls rely on
        // onCreate having run first.
        unregisterReceiver(this.settingsReceiver);
        unregisterReceiver(this.bloobaReceiver);
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        // The engine reads the saved items itself and registers its own receiver, separate from
        // the two above.
        return new LiveEffectEngine(this);
    }
}
