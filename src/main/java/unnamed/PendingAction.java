package unnamed;

import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;

import java.util.ArrayList;

/** UI-thread work; kind 13 puts a new style list into the free-style picker of a TypedDelegate. */
public class PendingAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public PendingAction(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        FreeStyleSelectStyleActivity activity = (FreeStyleSelectStyleActivity) ((TypedDelegate) this.owner).getTarget();
        activity.styles.clear();
        activity.styles.addAll((ArrayList) this.arg);
    }
}
