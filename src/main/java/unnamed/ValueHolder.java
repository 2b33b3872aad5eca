package unnamed;

/**
 * Holds one value; its users replace it as they go.
 */
public final class ValueHolder {

    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
