package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs tasks on another dispatcher with at most parallelism of them at once; each worker
 * (DispatchRunnable kind 11) takes queued tasks until none is left.
 */
public class LimitedTaskDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger workers = new AtomicInteger();

    public LimitedTaskDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        if (this.workers.incrementAndGet() > this.parallelism) {
            this.workers.decrementAndGet();
            return;
        }
        Runnable first = nextTask();
        if (first != null) {
            this.dispatcher.dispatch(this, new DispatchRunnable(11, this, first));
        }
    }

    /** The next queued task; null, and one worker fewer, when the queue is empty. */
    public Runnable nextTask() {
        Runnable task = this.queue.poll();
        if (task == null) {
            this.workers.decrementAndGet();
        }
        return task;
    }
}
