package unnamed;

/**
 * A task queued on a SerialExecutor (kind 16): runs the submitted runnable, then, holding the
 * executor's lock, hands over the next task, even when the runnable throws.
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
