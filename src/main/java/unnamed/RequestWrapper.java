/*
 * Adds nothing to its superclass; the constructor only forwards config.
 */
package unnamed;

public final class RequestWrapper extends dramerex.pp0 {
    public RequestWrapper(dramerex.rp0 config) {
        super(config);
    }
}
