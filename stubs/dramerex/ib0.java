// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the loader of one ad. No ad is ever served, so its
// result is always empty.
package dramerex;

/**
 * Loads one ad of a kind for a request; i yields the loaded ad, here always none.
 */
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import javax.inject.Provider;

public class ib0 {
    public final Provider i = () -> null;

    public ib0(x80 component, AdRequest request, AdRequest original, si2 type, Boolean preload, Boolean retry) {
    }
}
