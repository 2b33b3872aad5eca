package unnamed;

/**
 * The outcome of an operation, delivered to ResultListeners (TaskRunnable); ErrorResult is its
 * failure.
 */
public abstract class OperationResult {
}
