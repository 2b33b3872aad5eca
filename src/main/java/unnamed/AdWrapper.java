/*
 * Final subclass of dramerex.pp0 that only passes its config to the superclass constructor.
 */
package unnamed;

public final class AdWrapper extends dramerex.pp0 {
   public AdWrapper(dramerex.rp0 config) {
      super(config);
   }
}
