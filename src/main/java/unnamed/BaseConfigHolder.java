/*
 * A concrete config holder that only hands its container to AbstractConfigHolder.
 */
package unnamed;

public final class BaseConfigHolder extends AbstractConfigHolder {

    public BaseConfigHolder(ConfigContainer container) {
        super(container);
    }
}
