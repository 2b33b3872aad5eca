package unnamed;

/**
 * A default keyer or fetcher factory of an image loader.
 */
public final class DefaultHandler {
}
