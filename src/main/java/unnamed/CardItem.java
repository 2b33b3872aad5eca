package unnamed;

/**
 * A card of the search screen, by name, shown or hidden.
 */
public final class CardItem {
    public final String name;
    public boolean visible;

    public CardItem(String name, boolean visible) {
        this.name = name;
        this.visible = visible;
    }
}
