package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface ValueStoreHolder {

    static ValueStore createEmptyStore() {
        Map values = MapsKt.emptyMap();
        return new ValueStore(values);
    }

    Map getValues();

    /**
     * Built once when the interface initializes, so every user shares this same empty store.
     */
    ValueStore EMPTY_STORE = createEmptyStore();
}
