package unnamed;

/** Gets the values a state hands out. */
public interface ValueCollector {
    void emit(Object value);
}
