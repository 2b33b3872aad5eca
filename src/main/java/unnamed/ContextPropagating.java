package unnamed;

public interface ContextPropagating extends ContextElement {
    void restoreThreadContext(ExecutionContext context, Object oldState);

    /**
     * The returned old state is what gets passed back to restoreThreadContext.
     */
    Object updateThreadContext(ExecutionContext context);
}
