package com.liblauncher.launcherguide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Lets the user choose the default home app again.
 */
public final class HomeReset {
    private HomeReset() {
    }

    /** Opens the system's default-home setting, or the home chooser where there is none. */
    public static void resetHome(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), null));
        }
    }
}
