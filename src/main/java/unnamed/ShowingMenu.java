package unnamed;

/**
 * One menu of a cascade that is on screen.
 */
public class ShowingMenu {
    public MenuModel menu;
}
