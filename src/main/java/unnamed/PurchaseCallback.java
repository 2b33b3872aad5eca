package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

/**
 * A screen and the context a task it starts works with; also a pair of values (first, second),
 * such as the two EXIF readers of a wallpaper image, one of which is filled; also the answer to a
 * purchase's product-details query, which the manager keeps and which launches the purchase of the
 * product when it is there (a failure broadcast otherwise).
 */
public final class PurchaseCallback implements ProductDetailsListener {
    public final Object activity;
    public final Object context;
    public Object first;
    public Object second;
    public PurchaseRunnable purchase;
    public PurchaseParamsBuilder builder;

    public PurchaseCallback(Object activity, Object context) {
        this.activity = activity;
        this.context = context;
    }

    /** An empty pair; the kind and flag tell nothing more. */
    public PurchaseCallback(int kind, boolean flag) {
        this(null, null);
    }

    public PurchaseCallback(PurchaseRunnable purchase, int kind, PurchaseParamsBuilder builder, boolean flag) {
        this(null, null);
        this.purchase = purchase;
        this.builder = builder;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, ArrayList details) {
        BillingManager manager = this.purchase.billingManager;
        BillingResult launchResult = null;
        if (result.getResponseCode() == 0 && ListUtils2.isNotEmpty(details)) {
            synchronized (manager.productDetailsList) {
                manager.productDetailsList.clear();
                manager.productDetailsList.addAll(details);
            }
            for (Object item : details) {
                ProductDetails detail = (ProductDetails) item;
                if (TextUtils.equals(this.purchase.sku, detail.getProductId())) {
                    BillingParamsBuilder params = new BillingParamsBuilder(3, false);
                    params.setProductDetail(detail);
                    ArrayList list = new ArrayList();
                    list.add(params.build());
                    this.builder.productParams = list;
                    launchResult = manager.billingClient.launchBillingFlow(manager.activity, this.builder.build());
                    BillingManager.reportErrorType(manager, launchResult);
                    break;
                }
            }
        }
        if (launchResult == null || launchResult.getResponseCode() != 0) {
            Intent intent = new Intent(manager.activity.getClass().getName() + "com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT")
                    .setPackage("com.model.x.launcher");
            intent.putExtra("key", this.purchase.sku);
            manager.activity.sendBroadcast(intent);
        }
    }
}
