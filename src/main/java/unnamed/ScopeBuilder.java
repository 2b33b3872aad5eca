package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Makes the coroutine scope an image loader runs its requests in.
 */
public final class ScopeBuilder {
    private ScopeBuilder() {
    }

    public static Dispatcher newDispatcher() {
        return new Dispatcher(SupervisorKt.SupervisorJob(null));
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
