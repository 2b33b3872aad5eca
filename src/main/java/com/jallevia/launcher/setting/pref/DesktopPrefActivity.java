package com.jallevia.launcher.setting.pref;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The desktop settings screen. Its confirm dialog closes the screen, so the desktop shows the
 * changed settings.
 */
public class DesktopPrefActivity extends AppCompatPreferenceActivity {
    public static void onDialogClick(DesktopPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
