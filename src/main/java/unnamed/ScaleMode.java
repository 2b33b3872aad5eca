package unnamed;

/**
 * How an image is scaled into its target; FIT keeps all of it inside.
 */
public enum ScaleMode {
    FIT
}
