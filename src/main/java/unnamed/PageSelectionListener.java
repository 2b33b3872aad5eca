package unnamed;

/**
 * Hears which page of a pager was selected.
 */
public interface PageSelectionListener {
    void onPageSelected(int page);
}
