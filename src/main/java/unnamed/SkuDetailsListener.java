package unnamed;

import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Hears the details of the skus queried, as the billing client hands them.
 */
public interface SkuDetailsListener extends SkuDetailsResponseListener {
}
