package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

/**
 * Two billing helpers under one name: the task a connection attempt ends in (OK makes the manager
 * ready and runs the waiting task; anything else is reported), and the flow parameters of one
 * product to buy (its details and, for a subscription, its offer token).
 */
public final class BillingParamsBuilder {
    public final BillingManager manager;
    public final Runnable onSuccess;
    public ProductDetails productDetail;
    public String offerToken;

    public BillingParamsBuilder(int kind, BillingManager manager, Runnable onSuccess) {
        this.manager = manager;
        this.onSuccess = onSuccess;
    }

    public BillingParamsBuilder(int kind, boolean flag) {
        this(kind, null, null);
    }

    public void notifyResult(BillingResult result) {
        if (result.getResponseCode() == 0) {
            this.manager.ready = true;
            if (this.onSuccess != null) {
                this.onSuccess.run();
            }
        } else {
            BillingManager.reportErrorTypeFor(this.manager, result);
        }
    }

    public void setProductDetail(ProductDetails productDetail) {
        this.productDetail = productDetail;
    }

    public BillingFlowParams.ProductDetailsParams build() {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(this.productDetail);
        if (this.offerToken != null) {
            builder.setOfferToken(this.offerToken);
        }
        return builder.build();
    }
}
