package unnamed;

/**
 * Told which decoration of the decoration list the user picked.
 */
public interface DecorationSelectionListener {
    void onDecorationSelected(int position);
}
