package unnamed;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts an image loader: the application context, an option registry (a PayloadCallbackDispatcher of
 * type 22, whose payload maps each TypeKey to its value) and the default request components.
 */
public final class ComponentBuilder {
    public final Context context;
    public final PayloadCallbackDispatcher registry;
    public final Components components;

    public ComponentBuilder(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.registry = new PayloadCallbackDispatcher(22);
        DispatchContext io = new DispatchContext(Dispatchers.getIO());
        this.components = new Components(new FileStore(context.getCacheDir()),
                new DispatchContext(EmptyCoroutineContext.INSTANCE), io, io, CachePolicy.ENABLED,
                CachePolicy.ENABLED, CachePolicy.ENABLED, null, null, null, SizeResolver.ORIGINAL,
                ScaleMode.FIT, PrecisionMode.EXACT, Options.DEFAULT);
    }
}
