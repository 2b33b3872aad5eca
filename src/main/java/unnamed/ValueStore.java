package unnamed;

import java.util.Map;

/**
 * A read-only set of named values (ValueStoreHolder.EMPTY_STORE is the empty one).
 */
public final class ValueStore implements ValueStoreHolder {
    public final Map values;

    public ValueStore(Map values) {
        this.values = values;
    }

    @Override
    public Map getValues() {
        return this.values;
    }
}
