package unnamed;

/** Ends a task that failed; finish gets the task's result, null when there is none. */
public interface ErrorHandler {
    void finish(Object result);
}
