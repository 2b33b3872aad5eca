package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wallpaper helpers of the theme store and the launcher.
 */
public final class WallpaperUtils {
    /** The current wallpaper as a bitmap, or null when there is none. */
    public static Bitmap getCurrentWallpaper(final Context context) {
        final Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
        if (wallpaper == null || wallpaper.getIntrinsicWidth() <= 0 || wallpaper.getIntrinsicHeight() <= 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(wallpaper.getIntrinsicWidth(), wallpaper.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        wallpaper.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves a blurred copy of the current wallpaper for the launcher's blurred backgrounds: drawn at
     * a sixteenth of its size and scaled back up with filtering, into wallpaper_blur.png of the
     * app's files.
     */
    public static void buildWallpaperBlur(final Context context) throws IOException {
        final Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
        if (wallpaper == null || wallpaper.getIntrinsicWidth() <= 0 || wallpaper.getIntrinsicHeight() <= 0) {
            return;
        }
        final int width = wallpaper.getIntrinsicWidth();
        final int height = wallpaper.getIntrinsicHeight();
        final Bitmap small = Bitmap.createBitmap(Math.max(1, width / 16), Math.max(1, height / 16), Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, small.getWidth(), small.getHeight());
        wallpaper.draw(new Canvas(small));
        final Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "wallpaper_blur.png"))) {
            blurred.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
