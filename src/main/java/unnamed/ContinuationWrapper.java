package unnamed;

/**
 * Resumes the delegate unchanged but reports its own context.
 */
public final class ContinuationWrapper implements Continuation, StackFrame {
    public final Continuation delegate;
    public final ExecutionContext context;

    public ContinuationWrapper(Continuation continuation, ExecutionContext executionContext) {
        this.delegate = continuation;
        this.context = executionContext;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // A caller frame exists only when the delegate is itself a StackFrame.
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
