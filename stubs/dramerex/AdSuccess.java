// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a load that gave an ad.
package dramerex;

/**
 * A successful load and its value.
 */
import unnamed.AdResult;

public final class AdSuccess extends AdResult {
    public final Object value;

    public AdSuccess(Object value) {
        this.value = value;
    }
}
