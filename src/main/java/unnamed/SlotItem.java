package unnamed;

/**
 * The item a SlotViewHolder shows.
 */
public interface SlotItem {
}
