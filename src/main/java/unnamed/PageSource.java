package unnamed;

/**
 * Where the pages of a page binding come from.
 */
public interface PageSource {
}
