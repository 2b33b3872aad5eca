package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.WindowManager;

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

    /**
     * The wallpaper size the launcher suggests: the screen's height and, so the pages can scroll
     * over it, twice the screen's width (at least the height).
     */
    public static PointF getWallpaperSuggest(final Resources res, final WindowManager windowManager) {
        final Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        final int maxDim = Math.max(size.x, size.y);
        final int minDim = Math.min(size.x, size.y);
        return new PointF(Math.max(minDim * 2, maxDim), maxDim);
    }

    /**
     * bitmap scaled to cover size and cut to it, at offset in the scaled bitmap (centred when
     * offset is null); null for a null bitmap.
     */
    public static Bitmap cropWallpaperBitmap(final Bitmap bitmap, final PointF size, final Point offset) {
        if (bitmap == null) {
            return null;
        }
        final float scale = Math.max(size.x / bitmap.getWidth(), size.y / bitmap.getHeight());
        final int width = Math.round(size.x);
        final int height = Math.round(size.y);
        final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(width, Math.round(bitmap.getWidth() * scale)),
                Math.max(height, Math.round(bitmap.getHeight() * scale)), true);
        final int x = offset != null ? offset.x : (scaled.getWidth() - width) / 2;
        final int y = offset != null ? offset.y : (scaled.getHeight() - height) / 2;
        return Bitmap.createBitmap(scaled, x, y, width, height);
    }

    /** Sets bitmap as the system wallpaper at the suggested size; a null bitmap or a failure changes nothing. */
    public static void realSetWallpaper(final Context context, final Bitmap bitmap, final PointF size) {
        if (bitmap == null) {
            return;
        }
        final WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            manager.suggestDesiredDimensions(Math.round(size.x), Math.round(size.y));
            manager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Keeps the suggested wallpaper size in the settings and tells the wallpaper manager. */
    public static void saveSuggestWallpaperDimension(final Context context) {
        final PointF size = getWallpaperSuggest(context.getResources(), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("pref_wallpaper_width", Math.round(size.x))
                .putInt("pref_wallpaper_height", Math.round(size.y)).apply();
        WallpaperManager.getInstance(context).suggestDesiredDimensions(Math.round(size.x), Math.round(size.y));
    }

    /** Remembers the size asked for the wallpaper of one file, in "wallpaper_dimension". */
    public static void saveSpecialSuggestWallpaperDimension(final Context context, final String path, final PointF size) {
        context.getSharedPreferences("wallpaper_dimension", Context.MODE_PRIVATE).edit()
                .putInt(path + "_width", Math.round(size.x))
                .putInt(path + "_height", Math.round(size.y)).apply();
    }
}
