package com.liveeffectlib.wallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * The OpenGL flavour of the live-effect wallpaper. The effect renderer is not part of this program: its engine draws nothing. isRunning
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
        return new Engine();
    }
}
