package unnamed;

/**
 * A mapper or keyer of an image loader; kind tells which.
 */
public final class MappingFunction {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }
}
