package unnamed;

/**
 * Told when the decoration list's add cell or a decoration's delete button is tapped.
 */
public interface DecorationCallback {
    void onAddDecoration();

    void onDeleteDecoration(int position);
}
