package unnamed;

/**
 * Makes the placeholder, error or fallback drawable of an image request; null means none.
 */
public interface DrawableFactory {
}
