package unnamed;

/**
 * The undefined dimension of an image size (EmptySize).
 */
public final class SizeSpec {
    public static final SizeSpec INSTANCE = new SizeSpec();

    private SizeSpec() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
