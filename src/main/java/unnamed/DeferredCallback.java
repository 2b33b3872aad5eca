package unnamed;

/**
 * A step run later: with a hovered menu, it closes the menus opened after the hovered one
 * (nextMenu); as a billing query it keeps the manager and the listener to answer.
 */
public class DeferredCallback implements Runnable {
    public Object manager;
    public Object listener;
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
