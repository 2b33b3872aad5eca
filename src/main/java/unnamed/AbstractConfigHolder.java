package unnamed;

/**
 * Keeps the ConfigContainer its subclasses are built with.
 */
public abstract class AbstractConfigHolder {
    public final ConfigContainer container;

    protected AbstractConfigHolder(ConfigContainer container) {
        this.container = container;
    }
}
