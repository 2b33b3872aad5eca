/*
 * Subclass of pp0 that only passes its rp0 config to the superclass constructor.
 */
package unnamed;

import dramerex.pp0;
import dramerex.rp0;

public final class AdSdkContext extends pp0 {

  public AdSdkContext(rp0 config) {
    super(config);
  }
}
