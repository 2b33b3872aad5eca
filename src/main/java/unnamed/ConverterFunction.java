package unnamed;

/**
 * A mapper or fetcher factory of an image loader that converts its data; kind tells which.
 */
public final class ConverterFunction {
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }
}
