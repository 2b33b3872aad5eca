package unnamed;

/**
 * A step run later: with a hovered menu, it closes the menus opened after the hovered one
 * (nextMenu).
 */
public class DeferredCallback implements Runnable {
    public final ShowingMenu nextMenu;
    public final MenuItemEntry item;
    public final MenuModel menu;

    public DeferredCallback(Object owner, ShowingMenu nextMenu, MenuItemEntry item, MenuModel menu) {
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (this.nextMenu != null) {
            this.nextMenu.menu.close(false);
        }
    }
}
