package unnamed;

import com.spx.egl.MPlayerView;

/** Work posted to the UI thread by a runnable; kind 1: the player view's renderer is ready. */
public class PostedAction implements Runnable {
    public final Object source;
    public final int kind;

    public PostedAction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((MPlayerView) ((DispatchRunnable) this.source).target).rendererReady = true;
        }
    }
}
