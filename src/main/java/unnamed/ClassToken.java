package unnamed;

/**
 * The data type an image-loader component handles.
 */
public final class ClassToken {
    public final Class type;

    public ClassToken(Class type) {
        this.type = type;
    }
}
