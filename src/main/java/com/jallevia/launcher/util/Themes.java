package com.jallevia.launcher.util;

import android.content.Context;
import android.widget.ImageView;

import com.jallevia.launcher.theme.ThemeUtil;

/**
 * Applies the launcher theme's colours to views.
 */
public final class Themes {
    /** Tints view's image with the theme's accent colour. */
    public static void updateViewThemeColor(final Context context, final ImageView view) {
        view.setColorFilter(ThemeUtil.getColorAttr(context));
    }
}
