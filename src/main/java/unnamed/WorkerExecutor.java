package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor of background work; a SerialExecutor built on it runs its tasks one at a time.
 */
public interface WorkerExecutor extends Executor {
}
