package unnamed;

public interface ResumeCallback<T> {
    ExecutionContext getContext();
    /**
     * The result arrives untyped, so T is not checked here.
     */
    void resumeWith(Object result);
}
