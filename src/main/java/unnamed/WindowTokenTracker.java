package unnamed;

import android.app.Activity;
import android.os.IBinder;

/**
 * Told when an activity's window has a token, so it can register that window (AttachStateListener).
 */
public interface WindowTokenTracker {
    void onWindowAttached(IBinder token, Activity activity);
}
