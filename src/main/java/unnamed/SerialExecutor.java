/*
 * Keeps a FIFO queue of wrapped tasks under one lock and hands only the head to the wrapped
 * executor, leaving the rest queued while a task is active. The constructor fixes the mode: a
 * WorkerExecutor gives mode 0, whose tasks are wrapped in QueuedTask, and any other Executor gives
 * mode 1, whose tasks are wrapped in CleanupTask. In both modes the next task is started through
 * scheduleNext.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in order, on the wrapped executor.
public final class SerialExecutor implements androidx.work.impl.utils.taskexecutor.SerialExecutor {
    /**
     * Task last handed to the executor, or null once the queue has drained; null is what lets
     * execute start work immediately.
     */
    public Runnable active;
    public final int mode;
    public final Object lock;
    /**
     * Holds the wrapper tasks rather than the raw runnables, in submission order.
     */
    public final ArrayDeque tasks;
    public final Executor executor;

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(WorkerExecutor workerExecutor) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = workerExecutor;
    }

    private final void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new QueuedTask(2, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        // Mode 0 takes the lock here itself; the other branch takes no lock of its own, and
        // execute calls it while already holding lock.
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.executor.execute(runnable);
                    }
                }
                return;
            default:
                // An empty queue sets active to null, so the next execute schedules directly
                // instead of only queueing.
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                    return;
                }
                return;
        }
    }

    /** Whether tasks still wait in the queue (WorkManager's SerialExecutor asks this). */
    @Override
    public boolean hasPendingTasks() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                enqueue(runnable);
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new CleanupTask(16, this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
