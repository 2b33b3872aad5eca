/*
 * A Callable whose call() chooses its work by type. Type 1 gets a MainThreadInitializedObject's
 * value for a Context, type 3 calls b on the target, and every other type calls a. The target and
 * argument are cast to the classes that each type expects.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.util.MainThreadInitializedObject;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {

    public final int type;
    public final Object target;
    public final Object argument;

    public WorkerCallable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        int i = type;
        Object arg = argument;
        Object receiver = target;
        // Types 0 (Guava's thread renaming) and 2 (WorkManager's result handling) are not kept:
        // nothing here creates them.
        switch (i) {
            case 1:
                // For type 1, the argument must be a Context and the target a
                // MainThreadInitializedObject.
                return ((MainThreadInitializedObject) receiver).get((Context) arg);
            case 3:
                return ((dramerex.cw2) receiver).b((dramerex.y5) arg);
            default:
                // Any type other than 1 or 3 lands here. The target and argument must then be ii1
                // and rt2, or the casts throw ClassCastException.
                return ((dramerex.ii1) receiver).a((dramerex.rt2) arg);
        }
    }
}
