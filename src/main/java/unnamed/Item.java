package unnamed;

/**
 * An item a flow emits; the one in Defaults stands for "none chosen".
 */
public class Item {
}
