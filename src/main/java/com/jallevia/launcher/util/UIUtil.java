package com.jallevia.launcher.util;

import android.os.Process;

/**
 * Helpers for the launcher's screens.
 */
public final class UIUtil {
    /** Ends the launcher's process; the system starts the home screen again, built afresh. */
    public static void killSelf() {
        Process.killProcess(Process.myPid());
    }
}
