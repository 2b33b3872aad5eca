package unnamed;

/**
 * The class of the values a consumer takes.
 */
public final class TypeReference {
    public final Class<?> type;

    public TypeReference(Class<?> type) {
        this.type = type;
    }
}
