/*
 * Passes its config straight to the superclass constructor and adds nothing.
 */
package unnamed;

public final class AdsSdkWrapper extends dramerex.pp0 {
    public AdsSdkWrapper(dramerex.rp0 config) {
        super(config);
    }
}
