package unnamed;

/**
 * Adds nothing to its superclass. The config passes through unchanged.
 */
public final class ForwardingWrapper extends dramerex.pp0 {
    public ForwardingWrapper(dramerex.rp0 config) {
        super(config);
    }
}
