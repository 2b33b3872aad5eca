/*
 * Subclass of pp0 that adds nothing beyond passing config to its superclass constructor.
 */
package unnamed;

public final class AdsWrapper extends dramerex.pp0 {
    public AdsWrapper(dramerex.rp0 config) {
        super(config);
    }
}
