package unnamed;

/**
 * A component with the data type it handles.
 */
public final class TypedEntry {
    public final Object component;
    public final ClassToken type;

    public TypedEntry(Object component, ClassToken type) {
        this.component = component;
        this.type = type;
    }
}
