package com.android.wallpaperpicker;

import android.app.Activity;

/**
 * The wallpaper crop screen of the wallpaper picker: the image sources it loads
 * (unnamed.WallpaperCropBase) belong to it.
 */
public class WallpaperCropActivity extends Activity {
}
