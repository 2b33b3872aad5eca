package com.jallevia.launcher.hide;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen showing the apps hidden from the drawer; its "done" closes it with the caller told
 * the choice is made.
 */
public class HideAppsShowActivity extends AppCompatActivity {

    public static void handleClick(HideAppsShowActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
