/*
 * Starts a purchase for one sku through a BillingManager. It picks a SkuDetails path or a
 * ProductDetails path depending on whether the billing client supports feature "fff". Each path
 * looks for cached details matching the sku and, if found, builds launch parameters in a shared
 * PurchaseParamsBuilder and calls launchBillingFlow. Otherwise it starts an asynchronous query,
 * passes this runnable to the callback and returns. After a launch, the result goes to
 * BillingManager.reportErrorType, and a failed or absent result triggers a failure broadcast
 * carrying the sku.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class PurchaseRunnable implements Runnable {
    public final BillingManager billingManager;
    public final String sku;

    public PurchaseRunnable(BillingManager billingManager, String sku) {
        this.billingManager = billingManager;
        this.sku = sku;
    }

    @Override
    public final void run() {
        // Created before either path so its productCache is set in every case; the ProductDetails
        // query hands this same builder to its callback.
        PurchaseParamsBuilder localBuilder = new PurchaseParamsBuilder(0, '\0');
        localBuilder.productCache = new ProductCache(21);
        boolean bool;
        // Response code 0 is the Play Billing OK code, so any other code sends the run down the
        // SkuDetails path.
        if (this.billingManager.billingClient.isFeatureSupported("fff").getResponseCode() == 0) {
            bool = true;
        } else {
            bool = false;
        }
        if (!bool) {
            BillingResult billingResult = null;
            boolean queries_flag = false;
            // subsSkuDetails is searched only when inappSkuDetails is empty; the first SkuDetails whose
            // a() equals sku wins.
            if ((this.billingManager.inappSkuDetails.size() > 0)) {
                ArrayList arrayList = this.billingManager.inappSkuDetails;
                // Locks on the list itself and re-reads its size on every pass, so other code that
                // locks the same list cannot change it mid-scan.
                synchronized(arrayList) {
                    int i = 0;
                    while((i < this.billingManager.inappSkuDetails.size())) {
                        // TextUtils.equals treats two nulls as equal, so a null sku matches an
                        // entry whose getSku() is null.
                        if (TextUtils.equals(this.sku, ((SkuDetails)this.billingManager.inappSkuDetails.get(i)).getSku())) {
                            SkuDetails failed = (SkuDetails)this.billingManager.inappSkuDetails.get(i);
                            ArrayList list = new ArrayList();
                            list.add(failed);
                            localBuilder.skuDetailsList = list;
                            queries_flag = true;
                            break;
                        }
                        i++;
                    }
                }
            } else if ((this.billingManager.subsSkuDetails.size() > 0)) {
                ArrayList arrayList = this.billingManager.subsSkuDetails;
                synchronized(arrayList) {
                    int i = 0;
                    while((i < this.billingManager.subsSkuDetails.size())) {
                        if (TextUtils.equals(this.sku, ((SkuDetails)this.billingManager.subsSkuDetails.get(i)).getSku())) {
                            SkuDetails failed = (SkuDetails)this.billingManager.subsSkuDetails.get(i);
                            ArrayList list = new ArrayList();
                            list.add(failed);
                            localBuilder.skuDetailsList = list;
                            queries_flag = true;
                            break;
                        }
                        i++;
                    }
                }
            }
            // False when no cached entry matched or both lists were empty; either way the sku is
            // queried instead of launched.
            if (queries_flag) {
                billingResult = this.billingManager.billingClient.launchBillingFlow(this.billingManager.activity, localBuilder.build());
            } else {
                ArrayList list = new ArrayList();
                list.add(this.sku);
                ArrayList skuList = new ArrayList(list);
                BillingClientWrapper client = this.billingManager.billingClient;
                SkuQueryParams params = new SkuQueryParams(0);

                params.skus = skuList;
                // Returns without calling reportErrorType or broadcasting; the adapter gets this
                // runnable with selector 14.
                client.querySkuDetailsAsync(params, new MultiTargetAdapter(this, 14));
                return;
            }
            BillingManager manager = this.billingManager;
            int responseCode = billingResult.getResponseCode();
            BillingManager.reportErrorType(manager, billingResult);
            // The action is the activity's class name with the suffix appended; for a class named
            // a.B it becomes "a.Bcom.model.x.launcher.SEND_PURCHASE_FAIL_INTENT". setPackage
            // limits delivery to that one package.
            if (!(billingResult.getResponseCode() == 0)) {
                String str = this.billingManager.activity.getClass().getName().concat("com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT");
                Intent intent = new Intent(str).setPackage("com.model.x.launcher");
                intent.putExtra("key", this.sku);
                this.billingManager.activity.sendBroadcast(intent);
            }
            return;
        }
        // A query happens only when both cached lists are empty; if either holds entries, the
        // cache is searched even if the sku is not in it.
        if ((this.billingManager.productDetailsList.isEmpty()) && (this.billingManager.retryTasks.isEmpty())) {
            ArrayList list = new ArrayList();
            QueryParamsBuilder queryParamsBuilder = new QueryParamsBuilder(0);
            // Both arguments are the same literal, so the query type is always "inapp".
            queryParamsBuilder.type = TextUtils.equals("inapp", "inapp") ? "inapp" : "subs";
            queryParamsBuilder.target = this.sku;
            list.add(queryParamsBuilder.build());
            QueryParams queryParams = new QueryParams();
            queryParams.setList(list);
            QueryParams params = new QueryParams(queryParams);


            // Returns at once; the callback gets this runnable, selector 7, the shared builder and
            // false.
            this.billingManager.billingClient.queryProductDetails(params, new PurchaseCallback(this, 7, localBuilder, false));
            return;
        }
        BillingResult billingResult = null;
        BillingFlowParams launchParams = null;
        // The condition compares two identical literals, so productDetailsList is the list
        // searched here.
        if (TextUtils.equals("inapp", "inapp")) {
            for (int i = 0; i < this.billingManager.productDetailsList.size(); i++) {
                ProductDetails productDetail = (ProductDetails) this.billingManager.productDetailsList.get(i);
                if (!TextUtils.equals(this.sku, productDetail.getProductId())) {
                    continue;
                }
                ArrayList arrayList = new ArrayList();
                BillingParamsBuilder paramsBuilder = new BillingParamsBuilder(3, false);
                paramsBuilder.setProductDetail(productDetail);
                productDetail.toString();
                arrayList.add(paramsBuilder.build());
                localBuilder.productParams = new ArrayList(arrayList);
                launchParams = localBuilder.build();
                break;
            }
        } else {
            for (int j = 0; j < this.billingManager.retryTasks.size(); j++) {
                ProductDetails productDetail = (ProductDetails) this.billingManager.retryTasks.get(j);
                if (!TextUtils.equals(this.sku, productDetail.getProductId())) {
                    continue;
                }
                ArrayList arrayList = new ArrayList();
                BillingParamsBuilder paramsBuilder = new BillingParamsBuilder(3, false);
                paramsBuilder.setProductDetail(productDetail);
                // Only the first offer's token is used; an empty token logs an error and returns
                // with no launch, no reportErrorType call and no broadcast.
                if (ListUtils2.isNotEmpty(productDetail.getSubscriptionOfferDetails())) {
                    String str = ((SubscriptionOfferDetails) productDetail.getSubscriptionOfferDetails().get(0)).getOfferToken();
                    if (TextUtils.isEmpty(str)) {
                        Logger.error("offerToken can not be empty");
                        return;
                    }
                    paramsBuilder.offerToken = str;
                }
                productDetail.toString();
                arrayList.add(paramsBuilder.build());
                localBuilder.productParams = new ArrayList(arrayList);
                launchParams = localBuilder.build();
                break;
            }
        }
        // Stays null when no cached product matches the sku, so no launch happens and
        // billingResult stays null.
        if (launchParams != null) {
            BillingManager manager8 = this.billingManager;
            BillingResult result = this.billingManager.billingClient.launchBillingFlow(manager8.activity, launchParams);
            billingResult = result;
        }

        BillingManager manager8 = this.billingManager;
        // Receives null when nothing was launched.
        BillingManager.reportErrorType(manager8, billingResult);
        // A null result counts as failure, so a sku missing from a non-empty cache still sends the
        // failure broadcast.
        if (!(billingResult != null && billingResult.getResponseCode() == 0)) {
            String action = this.billingManager.activity.getClass().getName().concat("com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT");
            Intent intent = new Intent(action).setPackage("com.model.x.launcher");
            intent.putExtra("key", this.sku);
            this.billingManager.activity.sendBroadcast(intent);
        }
    }
}
