package unnamed;

import android.view.MenuItem;

/**
 * A submenu and the item that opens it.
 */
public interface SubMenuModel extends MenuModel {
    MenuItem getItem();
}
