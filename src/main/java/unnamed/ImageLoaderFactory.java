/*
 * Assembles image-loader configuration from a component builder. It registers a no-op under the
 * default key, freezes the builder's entries into an Options value and copies the builder's
 * components with those options to build a RealImageLoader with lazy providers and empty component
 * lists. It then copies those lists into a ComponentRegistry and appends mappers, keyers, fetcher
 * factories, decoders and an interceptor, some of them only when option values or the SDK level
 * allow. Finally it takes copies of the five lists. The value returned is the ImageLoader created
 * partway through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.WebAddress;
import android.os.Build;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ImageLoaderFactory {

    public static ImageLoader createImageLoader(Context context) {

        ComponentBuilder builder = new ComponentBuilder(context, 12);

        // The registry payload is used as a LinkedHashMap, so entries keep insertion order through
        // to the options map.
        PayloadCallbackDispatcher registry = (PayloadCallbackDispatcher)builder.registry;
        TypeKey key = Keys.DEFAULT_KEY;

        ((LinkedHashMap) registry.payload).put(key, Noop.INSTANCE);

        Context ctx = (Context)builder.context;
        Components components = (Components)builder.components;

        Object defaultOptions;
        Options n;
        Map p;

        defaultOptions = Options.DEFAULT;

        LinkedHashMap entries = (LinkedHashMap)registry.payload;

        // With only the default key the map has size 1 and becomes a singleton map. With more
        // entries it becomes an unmodifiable copy, so later changes to the builder's payload do
        // not reach the options.
        switch (entries.size()) {
            case 0:
                {
                p = Collections.emptyMap();
                break;
            }
            case 1:
                {
                    Map.Entry entry = (Map.Entry) CollectionsKt.first(entries.entrySet());
                    p = Collections.singletonMap(entry.getKey(), entry.getValue());
                    break;
                }
                default: {
                    p = Collections.unmodifiableMap(new LinkedHashMap(entries));
                }
        }

        n = new Options(p);
        FileStore fileStore = components.fileStore;
        DispatchContext interceptorContext = components.interceptorContext;
        DispatchContext fetcherContext = components.fetcherContext;
        DispatchContext decoderContext = components.decoderContext;
        CachePolicy memoryCachePolicy = components.memoryCachePolicy;
        CachePolicy diskCachePolicy = components.diskCachePolicy;
        CachePolicy networkCachePolicy = components.networkCachePolicy;
        DrawableFactory placeholderFactory = components.placeholderFactory;
        DrawableFactory errorFactory = components.errorFactory;
        DrawableFactory fallbackFactory = components.fallbackFactory;
        SizeResolver sizeResolver = components.sizeResolver;
        ScaleMode scale = components.scale;
        PrecisionMode precision = components.precision;

        // Each field is copied from the builder's components except the last, which becomes the
        // options built from the registry payload.
        Components components2 = new Components(fileStore, interceptorContext, fetcherContext, decoderContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory, sizeResolver, scale, precision, n);
        ValueSupplier componentsSupplier = new ValueSupplier(builder, 4);
        LazyProvider lazy = new LazyProvider(componentsSupplier);
        DefaultKeyer keyer = new DefaultKeyer(2);

        LazyProvider lazyKeyer = new LazyProvider(keyer);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The five empty lists are, in order, interceptors, mappers, keyers, fetcher factories and
        // decoder factories, matching the fields read back below.
        ComponentLists componentLists = new ComponentLists(emptyList, emptyList, emptyList, emptyList, emptyList);
        RealImageLoader imageLoader = new RealImageLoader(ctx, components2, lazy, lazyKeyer, componentLists);

        ImageLoader loader = new ImageLoader();
        Dispatcher dispatcher = ScopeBuilder.newDispatcher();
        ProductCache handler = ProductCache.DEFAULT;

        // The scope combines a fresh dispatcher with an interceptor that wraps the default
        // handler.
        ScopeBuilder.newScope(CoroutineUtils.combine(dispatcher, new ImageLoaderInterceptor(handler)));

        new WeakReference<>(loader);

        ComponentRegistry registry1 = new ComponentRegistry();
        ComponentLists loaderLists = imageLoader.componentLists;

        // Mutable copies are taken, so appending below leaves the loader's own component lists
        // unchanged.
        registry1.interceptors = CollectionsKt.toMutableList(loaderLists.interceptors);
        registry1.mappers = CollectionsKt.toMutableList(loaderLists.mappers);
        registry1.keyers = CollectionsKt.toMutableList(loaderLists.keyers);
        // Fetcher and decoder factories are lazily held lists; getValue() forces them, and each
        // entry is wrapped in its own supplier.
        Iterable fetcherEntries = (Iterable) (List) loaderLists.fetcherFactories.getValue();

        ArrayList fetcherSuppliers = new ArrayList<>();
        for (TypedEntry fetcherEntry : (Iterable<TypedEntry>) fetcherEntries) {
            fetcherSuppliers.add(new ValueSupplier(fetcherEntry, 2));
        }

        registry1.fetcherFactories = fetcherSuppliers;

        Iterable decoderEntries = (Iterable) (List) loaderLists.decoderFactories.getValue();
        ArrayList decoderSuppliers = new ArrayList<>();
        for (DecoderFactory decoderEntry : (Iterable<DecoderFactory>) decoderEntries) {
            decoderSuppliers.add(new DecoderSupplier(decoderEntry, 0));
        }

        registry1.decoderFactories = decoderSuppliers;

        ArrayList keyers = (ArrayList) registry1.keyers;
        ArrayList interceptors = (ArrayList) registry1.interceptors;
        ArrayList decoders = (ArrayList) registry1.decoderFactories;
        ArrayList fetchers = (ArrayList) registry1.fetcherFactories;
        Components loaderComponents = imageLoader.components;

        Options extrasOptions = loaderComponents.options;
        TypeKey extrasKey = CoroutineUtils.EXTRA_COMPONENTS_ENABLED;
        Object extrasEnabled = extrasOptions.values.get(extrasKey);

        // A missing option counts as enabled: null becomes TRUE, so the built-in fetcher and keyer
        // are added unless the option is explicitly false.
        if ((Boolean) (extrasEnabled == null ? Boolean.TRUE : extrasEnabled)) {
            fetchers.add(new BuiltInFetcher(3));
            decoders.add(new DefaultKeyer(4));
        }

        registry1.addMapper(new ProductCache(18), TypeUtils.typeOf(Uri.class));
        registry1.addMapper(new MappingFunction(5), TypeUtils.typeOf(Integer.class));
        DefaultHandler defaultKeyer = new DefaultHandler();
        ClassToken pathType = TypeUtils.typeOf(StoragePaths.class);
        // This keyer goes straight into the keyers list as a typed entry instead of through a
        // registry method.
        keyers.add(new TypedEntry(defaultKeyer, pathType));
        registry1.addFetcherFactory(new DefaultHandler(), TypeUtils.typeOf(StoragePaths.class));
        registry1.addFetcherFactory(new DefaultHandler(), TypeUtils.typeOf(StoragePaths.class));
        registry1.addFetcherFactory(new ConverterFunction(19), TypeUtils.typeOf(StoragePaths.class));
        registry1.addFetcherFactory(new LoaderFunction(11), TypeUtils.typeOf(Drawable.class));
        registry1.addFetcherFactory(new ProductCache(22), TypeUtils.typeOf(Bitmap.class));

        TypeKey concurrencyKey = DecoderOptions.CONCURRENCY_LIMIT;
        Options limitOptions = loaderComponents.options;
        TypeKey limitKey = DecoderOptions.CONCURRENCY_LIMIT;
        Object limitValue = limitOptions.values.get(limitKey);
        // The concurrency limit defaults to 4 when unset; a value that is not a Number fails with
        // ClassCastException.
        int intValue = ((Number) (limitValue == null ? Integer.valueOf(4) : limitValue)).intValue();
        new ParallelismLimiter(intValue);
        int sdkInt = Build.VERSION.SDK_INT;
        Object defaultPolicy = Policies.AUTO;
        // On API 29 or later, with the platform decoder option unset (so TRUE) and the policy
        // unset (so AUTO), the condition passes and a decoder supplier is added here.
        if (sdkInt >= 29) {
            Options decoderOptions = loaderComponents.options;
            TypeKey platformKey = DecoderOptions.PLATFORM_DECODER_ENABLED;
            Object platformEnabled = decoderOptions.values.get(platformKey);
            if ((Boolean) (platformEnabled == null ? Boolean.TRUE : platformEnabled)) {
                Options policyOptions = loaderComponents.options;
                TypeKey policyKey = DecoderOptions.DECODER_POLICY;
                Object policyValue = policyOptions.values.get(policyKey);
                Policies policy = (Policies) (policyValue == null ? defaultPolicy : policyValue);
                if (policy.equals(defaultPolicy) || policy.equals(Policies.ENABLED)) {
                    DecoderFactory decoderFactory = new DecoderFactory();
                    decoders.add(new DecoderSupplier(decoderFactory, 1));
                }
            }
        }

        // The policy is read again, and another decoder supplier is added whatever the SDK level
        // or policy. With default options on API 29 or later, this gives two such entries.
        Options policyOptions = loaderComponents.options;
        TypeKey policyKey = DecoderOptions.DECODER_POLICY;
        Object policyValue = policyOptions.values.get(policyKey);
        Policies policy = (Policies) (policyValue != null ? policyValue : defaultPolicy);
        DecoderFactory decoderFactory = new DecoderFactory();
        decoders.add(new DecoderSupplier(decoderFactory, 1));

        registry1.addMapper(new FileHandler(7), TypeUtils.typeOf(File.class));
        registry1.addFetcherFactory(new FileHandler(18), TypeUtils.typeOf(StoragePaths.class));
        registry1.addFetcherFactory(new DefaultHandler(), TypeUtils.typeOf(ByteBuffer.class));
        registry1.addMapper(new ConverterFunction(24), TypeUtils.typeOf(String.class));
        registry1.addMapper(new ConverterFunction(10), TypeUtils.typeOf(WebAddress.class));
        LoaderFunction pathKeyer = new LoaderFunction(22);
        ClassToken pathKeyerType = TypeUtils.typeOf(StoragePaths.class);
        keyers.add(new TypedEntry(pathKeyer, pathKeyerType));
        MappingFunction mappingKeyer = new MappingFunction(11);
        ClassToken mappingKeyerType = TypeUtils.typeOf(StoragePaths.class);
        keyers.add(new TypedEntry(mappingKeyer, mappingKeyerType));
        registry1.addFetcherFactory(new FileHandler(9), TypeUtils.typeOf(StoragePaths.class));
        registry1.addFetcherFactory(new ProductCache(24), TypeUtils.typeOf(byte[].class));
        registry1.addFetcherFactory(new DefaultHandler(), TypeUtils.typeOf(StoragePaths.class));
        // The interceptor is appended after the component lists were copied, so it follows any
        // interceptors the loader already had.
        interceptors.add(new LoaderFunction(16));
        // Each list is copied in the same order that the ComponentLists constructor takes.
        List interceptorList = ListUtils.immutableCopy(interceptors);
        List mapperList = ListUtils.immutableCopy((ArrayList) registry1.mappers);
        List keyerList = ListUtils.immutableCopy(keyers);
        List fetcherList = ListUtils.immutableCopy(fetchers);
        List decoderList = ListUtils.immutableCopy(decoders);
        new ComponentLists(interceptorList, mapperList, keyerList, fetcherList, decoderList);

        return loader;
    }

}
