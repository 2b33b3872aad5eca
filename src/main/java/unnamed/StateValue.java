package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A value that is swapped atomically, and handed to a collector. */
public class StateValue {
    private final AtomicReference<Object> value;

    public StateValue(Object value) {
        this.value = new AtomicReference<>(value);
    }

    public Object getValue() {
        return this.value.get();
    }

    public boolean compareAndSet(Object expected, Object next) {
        return this.value.compareAndSet(expected, next);
    }

    /** Hands the current value to the collector. */
    public void collect(ValueCollector collector, ResumableBase frame) {
        collector.emit(getValue());
    }
}
