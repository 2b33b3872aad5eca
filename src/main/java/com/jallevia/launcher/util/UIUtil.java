package com.jallevia.launcher.util;

import android.content.Context;
import android.os.Process;

/**
 * Helpers for the launcher's screens.
 */
public final class UIUtil {
    /** Ends the launcher's process; the system starts the home screen again, built afresh. */
    public static void killSelf() {
        Process.killProcess(Process.myPid());
    }

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight$1(final Context context) {
        final int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
