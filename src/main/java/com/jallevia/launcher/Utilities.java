package com.jallevia.launcher;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Small helpers shared by the launcher's views.
 */
public final class Utilities {
    public static int pxFromDp(final float dp, final DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
