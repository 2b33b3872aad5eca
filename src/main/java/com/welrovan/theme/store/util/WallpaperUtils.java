package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wallpaper helpers of the theme store and the launcher: the current and blurred wallpaper, and
 * setting a picture as wallpaper at the size the desktop scrolls over.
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
     * The wallpaper size the launcher asks for: the screen's height by twice its narrow side (at
     * least the height), so the desktop pages can scroll over it.
     */
    public static PointF getWallpaperSuggest(final Resources res, final WindowManager wm) {
        final Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        final int maxDim = Math.max(size.x, size.y);
        final int minDim = Math.min(size.x, size.y);
        return new PointF(Math.max(2 * minDim, maxDim), maxDim);
    }

    /** The bitmap scaled to cover size and cut to it around its centre (offset moves the cut). */
    public static Bitmap cropWallpaperBitmap(final Bitmap bitmap, final PointF size, final Point offset) {
        final int width = (int) size.x;
        final int height = (int) size.y;
        final float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        final Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(cropped);
        final float dx = (width - bitmap.getWidth() * scale) / 2 + (offset == null ? 0 : offset.x);
        final float dy = (height - bitmap.getHeight() * scale) / 2 + (offset == null ? 0 : offset.y);
        canvas.translate(dx, dy);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return cropped;
    }

    /** Sets the bitmap as the home wallpaper and asks for the size it was made for. */
    public static void realSetWallpaper(final Context context, final Bitmap bitmap, final PointF size) {
        final WallpaperManager manager = WallpaperManager.getInstance(context);
        try {
            manager.setBitmap(bitmap);
            manager.suggestDesiredDimensions((int) size.x, (int) size.y);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Remembers the wallpaper size asked for, in "wallpaper_dimension". */
    public static void saveSuggestWallpaperDimension(final Context context) {
        final WallpaperManager manager = WallpaperManager.getInstance(context);
        context.getSharedPreferences("wallpaper_dimension", Context.MODE_PRIVATE).edit()
                .putInt("width", manager.getDesiredMinimumWidth())
                .putInt("height", manager.getDesiredMinimumHeight()).apply();
    }

    /** Remembers the size asked for the wallpaper of one file, in "wallpaper_dimension". */
    public static void saveSpecialSuggestWallpaperDimension(final Context context, final String path, final PointF size) {
        context.getSharedPreferences("wallpaper_dimension", Context.MODE_PRIVATE).edit()
                .putInt(path + "_width", (int) size.x)
                .putInt(path + "_height", (int) size.y).apply();
    }
}
