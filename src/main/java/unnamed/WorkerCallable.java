package unnamed;

import android.content.Context;

import com.jallevia.launcher.util.MainThreadInitializedObject;

import java.util.concurrent.Callable;

/**
 * The type decides what call() does and how target and argument are cast. A cast that doesn't
 * match throws ClassCastException.
 */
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
        // Only type 1 is the app's own. The other types were Guava, WorkManager and R8 lambdas
        // that nothing here creates.
        Object arg = argument;
        Object receiver = target;
        return ((MainThreadInitializedObject) receiver).get((Context) arg);
    }
}
