package unnamed;

/**
 * A task queued on a SerialExecutor (kind 16): runs the submitted runnable, then, holding the
 * executor's lock, hands over the next task, even when the runnable throws. Kind 0 unregisters the
 * RecreateLifecycleCallbacks (task) from the Application (owner) once a recreation is done.
 */
public final class CleanupTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object task;

    public CleanupTask(int kind, Object owner, Object task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            ((android.app.Application) this.owner).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) this.task);
            return;
        }
        SerialExecutor executor = (SerialExecutor) this.owner;
        try {
            ((Runnable) this.task).run();
        } finally {
            synchronized (executor.lock) {
                executor.scheduleNext();
            }
        }
    }
}
