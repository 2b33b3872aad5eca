package unnamed;

/**
 * An item of a menu, as hovered.
 */
public interface MenuItemEntry {
}
