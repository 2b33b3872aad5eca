package unnamed;

/**
 * The owner a HolderBase belongs to.
 */
public interface HolderOwner {
}
