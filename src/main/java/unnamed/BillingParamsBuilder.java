package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.EditText;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

/**
 * Several helpers under one name: the task a connection attempt ends in (OK makes the manager
 * ready and runs the waiting task; anything else is reported), the flow parameters of one product
 * to buy (its details and, for a subscription, its offer token), the holder of an EditText and of
 * host, the screen (a HostFragment) refreshed once the task it waits for succeeds, and, from
 * getInstance(), the screen-size helper whose aspect ratio (the screen's long side over its short
 * side) sizes the wallpaper preview cards.
 */
public final class BillingParamsBuilder {
    private static BillingParamsBuilder instance;
    public final BillingManager manager;
    public final Runnable onSuccess;
    public ProductDetails productDetail;
    public String offerToken;
    public EditText editText;
    public Object host;

    public BillingParamsBuilder(int kind, BillingManager manager, Runnable onSuccess) {
        this.manager = manager;
        this.onSuccess = onSuccess;
    }

    public BillingParamsBuilder(int kind, boolean flag) {
        this(kind, null, null);
    }

    public BillingParamsBuilder(EditText editText) {
        this(0, null, null);
        this.editText = editText;
    }

    public static BillingParamsBuilder getInstance() {
        if (instance == null) {
            instance = new BillingParamsBuilder(0, null, null);
        }
        return instance;
    }

    /** The real screen's height over its width in portrait, e.g. 2340 x 1080 gives 2.1666. */
    public float getAspectRatio(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return (float) Math.max(size.x, size.y) / Math.min(size.x, size.y);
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
