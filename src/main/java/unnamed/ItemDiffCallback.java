package unnamed;

/**
 * Tells whether two list items are the same item, and whether they look the same.
 */
public abstract class ItemDiffCallback {
    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
}
