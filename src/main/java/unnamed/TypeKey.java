package unnamed;

/**
 * Identifies one image-loader option; two keys match only when they are the same object.
 */
public final class TypeKey {
}
