package unnamed;

/**
 * What a SuspendAdapter returns when it enqueues or cancels a resume callback.
 */
public interface StepResult {
}
