package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context one stage of an image request (intercept, fetch, decode) runs in.
 */
public final class DispatchContext {
    public final CoroutineContext context;

    public DispatchContext(CoroutineContext context) {
        this.context = context;
    }
}
