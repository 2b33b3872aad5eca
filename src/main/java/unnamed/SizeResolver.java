package unnamed;

/**
 * How the size an image is loaded at is chosen; ORIGINAL keeps the image's own size.
 */
public enum SizeResolver {
    ORIGINAL
}
