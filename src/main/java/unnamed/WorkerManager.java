package unnamed;

import android.content.Context;

import com.jallevia.launcher.LauncherModel;

/**
 * Hands out the handler of the launcher's worker thread (the model's loader thread), where work
 * that writes settings, the database or the wallpaper is posted.
 */
public final class WorkerManager {
    private static WorkerManager sInstance;

    public final WorkerHandler handler;

    private WorkerManager() {
        this.handler = new WorkerHandler(LauncherModel.sWorkerThread.getLooper());
    }

    public static synchronized WorkerManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WorkerManager();
        }
        return sInstance;
    }
}
