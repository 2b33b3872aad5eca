package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Joins an image loader's job and exception handler into one context, and keys its extra-components option.
 */
public final class CoroutineUtils {
    public static final TypeKey EXTRA_COMPONENTS_ENABLED = new TypeKey();

    private CoroutineUtils() {
    }

    public static CoroutineContext combine(Dispatcher dispatcher, ImageLoaderInterceptor handler) {
        return dispatcher.job.plus(handler);
    }
}
