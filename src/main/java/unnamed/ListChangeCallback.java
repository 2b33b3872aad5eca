package unnamed;

/**
 * Hears how a list changed, item range by item range.
 */
public interface ListChangeCallback {
    void onItemMoved(int from, int to);

    void onItemRangeInserted(int position, int count);

    void onItemRangeRemoved(int position, int count);

    void onItemRangeChanged(int position, int count);
}
