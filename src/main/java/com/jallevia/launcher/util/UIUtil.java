package com.jallevia.launcher.util;

import android.content.Context;
import android.os.Process;
import android.widget.TextView;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.model.x.launcher.R;

/**
 * Helpers for the launcher's screens.
 */
public final class UIUtil {
    /** When the user last unlocked the locked desktop for a while (0: never). */
    public static long sUnlockTime;

    /** Whether the desktop's last short unlock is over (more than 5 minutes ago). */
    public static boolean isUnlockOver5Minute() {
        return System.currentTimeMillis() - sUnlockTime > 5 * 60 * 1000L;
    }

    /**
     * Tells that the desktop is locked; the user may unlock it for 5 minutes or open the settings.
     * alreadyOpen[0] is set while the dialog shows, which keeps a second one from opening.
     */
    public static void showDesktopLockDialog(final Context context, final boolean[] alreadyOpen) {
        if (alreadyOpen[0]) {
            return;
        }
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(R.string.desktop_locked_title);
        final TextView message = new TextView(context);
        message.setText(R.string.desktop_locked_message);
        dialog.setContentView(message);
        dialog.setPositiveButton(R.string.desktop_unlock_5_minutes, v -> {
            sUnlockTime = System.currentTimeMillis();
            dialog.dismiss();
        });
        dialog.setNegativeButton(R.string.settings, v -> {
            LauncherSetting.startLauncherSetting(context);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> alreadyOpen[0] = false);
        alreadyOpen[0] = true;
        dialog.show();
    }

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
