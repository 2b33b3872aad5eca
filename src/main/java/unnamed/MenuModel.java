package unnamed;

/**
 * A menu that may be a submenu of another.
 */
public interface MenuModel {
    MenuModel getRootMenu();

    void close(boolean allMenusAreClosing);
}
