package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task whose suspending execute step ResultContinuation resumes.
 */
public interface SuspendingTask {
    /** Runs (or resumes) the task; returns its result or COROUTINE_SUSPENDED. */
    Object execute(Continuation continuation);
}
