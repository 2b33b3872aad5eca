package unnamed;

import android.os.Handler;

/**
 * Runs a refresh on its handler's thread whenever its receiver hears the broadcast.
 */
public class RefreshScheduler {
    public final Handler handler;
    public final Runnable refreshTask;

    public RefreshScheduler(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
