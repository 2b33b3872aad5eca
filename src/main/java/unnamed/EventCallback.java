package unnamed;

/**
 * Hears that something happened, with what it was about.
 */
public interface EventCallback {
    void event(Object o);
}
