package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects an image loader's components in registration order; a fetcher factory is kept as
 * a supplier of its typed entry.
 */
public final class ComponentRegistry {
    public List interceptors = new ArrayList();
    public List mappers = new ArrayList();
    public List keyers = new ArrayList();
    public List fetcherFactories = new ArrayList();
    public List decoderFactories = new ArrayList();

    public void addMapper(Object mapper, ClassToken type) {
        this.mappers.add(new TypedEntry(mapper, type));
    }

    public void addFetcherFactory(Object factory, ClassToken type) {
        this.fetcherFactories.add(new ValueSupplier(new TypedEntry(factory, type), 2));
    }
}
