package unnamed;

/**
 * Hears that a list finished loading.
 */
public interface DataCallback {
    void onListLoaded(Object list);
}
