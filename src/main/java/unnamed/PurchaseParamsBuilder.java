package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Gathers what a purchase is for, the sku details of the old flow or the product details of the
 * new one, and builds the billing client's flow parameters from it.
 */
public final class PurchaseParamsBuilder {
    public ProductCache productCache;
    public ArrayList skuDetailsList;
    public ArrayList productParams;

    public PurchaseParamsBuilder(int kind, char unused) {
    }

    public BillingFlowParams build() {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        if (ListUtils2.isNotEmpty(this.skuDetailsList)) {
            builder.setSkuDetails((SkuDetails) this.skuDetailsList.get(0));
        }
        if (this.productParams != null) {
            builder.setProductDetailsParamsList(this.productParams);
        }
        return builder.build();
    }
}
