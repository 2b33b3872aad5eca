package unnamed;

/**
 * Makes the type tokens image-loader components are registered under.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static ClassToken typeOf(Class type) {
        return new ClassToken(type);
    }
}
