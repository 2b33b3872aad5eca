package unnamed;

/**
 * The settings a config holder is built around.
 */
public interface ConfigContainer {
}
