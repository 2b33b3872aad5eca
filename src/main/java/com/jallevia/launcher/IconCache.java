package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * The icons of the launcher's items as bitmaps, read from the icons the Launcher has loaded for its
 * views (Launcher.getIcon keeps them until Launcher.clearCaches).
 */
public class IconCache {
    private final Context mContext;

    IconCache(final Context context) {
        this.mContext = context;
    }

    /** The icon of the activity intent starts, loaded (and cached) when it is not yet. */
    public Bitmap getIcon(final Intent intent) {
        return Utilities.createIconBitmap(Launcher.getIcon(this.mContext, intent == null ? null : intent.getComponent()), this.mContext);
    }

    /** The icon the launcher shows for component, or null when it has not loaded one. */
    public Bitmap getThemeIconFromIconCache(final ComponentName component) {
        final Drawable icon = Launcher.getCachedIcon(component);
        return icon == null ? null : Utilities.createIconBitmap(icon, this.mContext);
    }

    /** The drawable resId of res at the highest density, or null when res has none. */
    public Drawable getFullResIcon(final int resId, final Resources res) {
        try {
            return res.getDrawableForDensity(resId, DisplayMetrics.DENSITY_XXXHIGH, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
