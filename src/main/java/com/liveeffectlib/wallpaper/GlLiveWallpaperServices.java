package com.liveeffectlib.wallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * The OpenGL flavour of the live-effect wallpaper; its engine (LiveEffectEngine) draws what the editor saved. isRunning
 * tells whether the system runs it.
 */
public class GlLiveWallpaperServices extends WallpaperService {
    public static boolean isRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEffectEngine(this);
    }
}
