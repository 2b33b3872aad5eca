package unnamed;

/**
 * A task queued on a SerialExecutor (kind 2): runs the submitted runnable, then lets the executor
 * hand over the next task, even when the runnable throws.
 */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable task;

    public QueuedTask(int kind, SerialExecutor executor, Runnable task) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
