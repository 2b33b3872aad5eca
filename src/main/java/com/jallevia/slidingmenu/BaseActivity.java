package com.jallevia.slidingmenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * The base of the sidebar's screens; they close when the launcher exits, and when they have gone
 * to sleep in the background.
 */
public class BaseActivity extends AppCompatActivity {

    /** Run later on the main thread: closes the screen if it is no longer shown by then. */
    public static void handleSleepingState(BaseActivity activity) {
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.finish();
        }
    }
}
