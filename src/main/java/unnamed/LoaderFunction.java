package unnamed;

/**
 * A fetcher factory, keyer or interceptor of an image loader; kind tells which.
 */
public final class LoaderFunction {
    public final int kind;

    public LoaderFunction(int kind) {
        this.kind = kind;
    }
}
