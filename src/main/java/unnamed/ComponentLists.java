package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The component lists of an image loader. Fetchers and decoders are given as suppliers of
 * lists and joined, in order, on first use.
 */
public final class ComponentLists {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final LazyProvider fetcherFactories;
    public final LazyProvider decoderFactories;

    public ComponentLists(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = new LazyProvider(() -> join(fetchers));
        this.decoderFactories = new LazyProvider(() -> join(decoders));
    }

    private static List join(List suppliers) {
        List all = new ArrayList();
        for (Object supplier : suppliers) {
            all.addAll((List) ((Function0) supplier).invoke());
        }
        return all;
    }
}
