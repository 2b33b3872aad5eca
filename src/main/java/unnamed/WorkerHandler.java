package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler whose messages and posted tasks run on the launcher's worker thread.
 */
public final class WorkerHandler extends Handler {
    public WorkerHandler(Looper looper) {
        super(looper);
    }
}
