package unnamed;

/**
 * A file mapper or fetcher factory of an image loader; kind tells which.
 */
public final class FileHandler {
    public final int kind;

    public FileHandler(int kind) {
        this.kind = kind;
    }
}
