package com.jallevia.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.setting.pref.AppCompatPreferenceActivity;

/**
 * The app drawer settings screen. Its confirm dialog closes the screen, so the drawer shows the
 * changed settings.
 */
public class DrawerPrefActivity extends AppCompatPreferenceActivity {
    public static void onDialogClick(DrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
