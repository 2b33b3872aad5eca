package unnamed;

/**
 * Holds one Payload set at construction; the reference never changes.
 */
public final class ValueHolder {

    public final Payload value;

    public ValueHolder(Payload value) {
        this.value = value;
    }
}
