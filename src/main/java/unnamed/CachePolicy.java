package unnamed;

/**
 * Whether an image cache (memory, disk or network) may be read and written.
 */
public enum CachePolicy {
    ENABLED
}
