package unnamed;

/**
 * Whether an image must be loaded at exactly the resolved size.
 */
public enum PrecisionMode {
    EXACT
}
