package unnamed;

/**
 * Hears that a menu closed or that one of its submenus was chosen.
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuItemSelected(MenuModel menu);
}
