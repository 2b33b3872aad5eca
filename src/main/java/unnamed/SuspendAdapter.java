/*
 * Three operations that each take a ResumeCallback: create returns an Object, while enqueue and
 * cancel return a StepResult.
 */
package unnamed;

public interface SuspendAdapter {
    Object create(ResumeCallback callback);

    StepResult enqueue(ResumeCallback callback);

    StepResult cancel(ResumeCallback callback);
}
