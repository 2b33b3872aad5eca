/*
 * Writes to the log the response code the billing library gives for one purchase acknowledgement.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Logs how the acknowledgement of a purchase ended.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // AcknowledgeTimeout calls this directly with the timeout result, so a logged code may
        // mean the store never answered.
        Log.i("BillingManager", "acknowledge: " + result.getResponseCode());
    }
}
