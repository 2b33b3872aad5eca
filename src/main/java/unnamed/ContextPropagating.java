package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextPropagating extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext context, Object oldState);

    /**
     * The returned old state is what gets passed back to restoreThreadContext.
     */
    Object updateThreadContext(CoroutineContext context);
}
