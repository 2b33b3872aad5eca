package unnamed;

/**
 * An action without arguments.
 */
public interface Invokable {
    void invoke();
}
