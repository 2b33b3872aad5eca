package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public interface ContextPropagating extends ThreadContextElement {
    void restoreThreadContext(CoroutineContext context, Object oldState);

    /**
     * The returned old state is what gets passed back to restoreThreadContext.
     */
    Object updateThreadContext(CoroutineContext context);
}
