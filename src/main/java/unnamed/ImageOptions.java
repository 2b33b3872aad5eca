package unnamed;

/**
 * The options an image was loaded with, handed to the steps that post-process it.
 */
public class ImageOptions {
}
