/*
 * Holds the fixed defaults an image request starts from, set once in the constructor and never
 * changed. ComponentBuilder fills it with an empty coroutine context for interceptors, one IO
 * context shared by fetcher and decoder, all three cache policies ENABLED, no drawable factories,
 * the ORIGINAL size, FIT scale, EXACT precision and the DEFAULT options.
 */
package unnamed;

/**
 * The request defaults of an image loader: file store, stage contexts, cache policies,
 * drawable factories (null: none), size, scale, precision and the option snapshot.
 */
public final class Components {
    public final FileStore fileStore;
    public final DispatchContext interceptorContext;
    /**
     * fetcherContext and decoderContext can be the same object, as ComponentBuilder passes one IO
     * context for both.
     */
    public final DispatchContext fetcherContext;
    public final DispatchContext decoderContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final DrawableFactory placeholderFactory;
    public final DrawableFactory errorFactory;
    public final DrawableFactory fallbackFactory;
    public final SizeResolver sizeResolver;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    public final Options options;

    /**
     * Stores each argument as given, with no null checks or defaults, so callers must supply every
     * value.
     */
    public Components(FileStore fileStore, DispatchContext interceptorContext, DispatchContext fetcherContext,
            DispatchContext decoderContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy, DrawableFactory placeholderFactory, DrawableFactory errorFactory,
            DrawableFactory fallbackFactory, SizeResolver sizeResolver, ScaleMode scale, PrecisionMode precision,
            Options options) {
        this.fileStore = fileStore;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.options = options;
    }
}
