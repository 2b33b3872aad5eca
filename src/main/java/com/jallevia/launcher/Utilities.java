package com.jallevia.launcher;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Small helpers shared by the launcher's views.
 */
public final class Utilities {
    /**
     * Whether this build is the OS14 variant of the launcher, whose VIP page sells for life.
     */
    public static boolean IS_OS14_LAUNCHER = false;

    public static int pxFromDp(final float dp, final DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
