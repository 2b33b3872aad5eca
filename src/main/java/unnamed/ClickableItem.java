package unnamed;

/**
 * Something on screen that acts when tapped.
 */
public interface ClickableItem {
    void handleClick();
}
