package unnamed;

import java.util.Map;

public interface ValueStoreHolder {

    static ValueStore createEmptyStore() {
        Map values = EmptyMap.INSTANCE;
        return new ValueStore(values);
    }

    Map getValues();

    /**
     * Built once when the interface initializes, so every user shares this same empty store.
     */
    ValueStore EMPTY_STORE = createEmptyStore();
}
