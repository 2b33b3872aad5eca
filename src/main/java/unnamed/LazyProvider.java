package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, by its supplier, on the first getValue().
 */
public final class LazyProvider {
    private Function0 supplier;
    private Object value;

    public LazyProvider(Function0 supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (this.supplier != null) {
            this.value = this.supplier.invoke();
            this.supplier = null;
        }
        return this.value;
    }
}
