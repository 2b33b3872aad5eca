package unnamed;

import android.content.Context;

import com.jallevia.launcher.LauncherAppState;

/**
 * A background job on a context, picked by kind. Kind 5 (the XDroid first-run picker) builds the
 * launcher's state and grid ahead, so the picker, an ActivityContext, has its device profile
 * before the Launcher has run.
 */
public final class ContextRunnable implements Runnable {
    private final Context context;
    private final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            LauncherAppState.getInstance(this.context).initDynamicGrid();
        }
    }
}
