package unnamed;

import android.content.Context;

/**
 * An image loader's parts: its context, request defaults, lazily made components and keyers,
 * and component lists.
 */
public final class RealImageLoader {
    public final Context context;
    public final Components components;
    public final LazyProvider lazyComponents;
    public final LazyProvider lazyKeyers;
    public final ComponentLists componentLists;

    public RealImageLoader(Context context, Components components, LazyProvider lazyComponents,
            LazyProvider lazyKeyers, ComponentLists componentLists) {
        this.context = context;
        this.components = components;
        this.lazyComponents = lazyComponents;
        this.lazyKeyers = lazyKeyers;
        this.componentLists = componentLists;
    }
}
