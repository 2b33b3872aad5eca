package com.jallevia.slidingmenu;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import unnamed.ActionDispatchReceiver;
import unnamed.LongPressCallback;

/**
 * The base of the sidebar's screens; they close when the launcher exits, and when they have gone
 * to sleep in the background.
 */
public class BaseActivity extends AppCompatActivity {
    /** Closes the screen on the launcher's exit broadcast (kind 1). */
    private final ActionDispatchReceiver exitReceiver = new ActionDispatchReceiver(this, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextCompat.registerReceiver(this, this.exitReceiver,
                new IntentFilter("com.model.x.launcher.broadcast.action_exit_launcher"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().getDecorView().post(new LongPressCallback(this, 2));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.exitReceiver);
        super.onDestroy();
    }

    /** Run later on the main thread: closes the screen if it is no longer shown by then. */
    public static void handleSleepingState(BaseActivity activity) {
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activity.finish();
        }
    }
}
