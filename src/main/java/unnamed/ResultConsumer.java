package unnamed;

/**
 * Takes the values a platform listener reports.
 */
public interface ResultConsumer {
    void accept(Object value);
}
