package unnamed;

/**
 * The option key the image-loader builder registers first.
 */
public final class Keys {
    public static final TypeKey DEFAULT_KEY = new TypeKey();

    private Keys() {
    }
}
