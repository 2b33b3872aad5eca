package unnamed;

/**
 * The image loader that ImageLoaderFactory hands back to its callers.
 */
public final class ImageLoader {
}
