package com.jallevia.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Small helpers shared by the launcher's views.
 */
public final class Utilities {
    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= 29;
    /** Whether this build is the OS14-style launcher (with its app library). */
    public static boolean IS_OS14_LAUNCHER = false;
    /** Whether this build is the iOS-style launcher, and the X launcher (its own widget looks). */
    public static boolean IS_IOS_LAUNCHER = false;
    public static boolean IS_X_LAUNCHER = false;
    /** Whether this build is the "love" launcher (heart themes and the compose widget). */
    public static boolean IS_LOVER_LAUNCHER = false;
    /** Whether this build is the XDroid launcher (wallpaper-adapted colours and icon shapes). */
    public static boolean IS_XDROID_LAUNCHER = false;

    public static int pxFromDp(final float dp, final DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** Whether a live wallpaper is set. */
    public static boolean isLiveWallpaper(final Context context) {
        return WallpaperManager.getInstance(context).getWallpaperInfo() != null;
    }

    /** icon drawn as a bitmap of the launcher's icon size (48 dp square). */
    public static Bitmap createIconBitmap(final Drawable icon, final Context context) {
        final int size = pxFromDp(48, context.getResources().getDisplayMetrics());
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap createIconBitmap(final Context context, final Bitmap icon) {
        return createIconBitmap(new BitmapDrawable(context.getResources(), icon), context);
    }
}
