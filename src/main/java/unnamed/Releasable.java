package unnamed;

/**
 * Something that gives up what it holds when told to.
 */
public interface Releasable {
    void release();
}
