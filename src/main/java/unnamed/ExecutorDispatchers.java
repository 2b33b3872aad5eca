package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Turns executors into coroutine dispatchers.
 */
public final class ExecutorDispatchers {
    private ExecutorDispatchers() {
    }

    /** A dispatcher that runs coroutines on the executor. */
    public static CoroutineDispatcher from(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
