package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * Hears the details (com.android.billingclient.api.ProductDetails) of the products queried.
 */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult result, ArrayList details);
}
