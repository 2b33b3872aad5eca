package unnamed;

/**
 * The default item, emitted when no other is given.
 */
public final class Defaults {
    public static final Item defaultItem = new Item();

    private Defaults() {
    }
}
