package unnamed;

import android.view.MenuItem;

/**
 * Hears the pointer moving over the items of cascading menus.
 */
public interface MenuHoverListener {
    void onMenuItemClick(MenuModel menu, MenuItem item);

    void postMenuItem(MenuModel menu, MenuItemEntry item);
}
