package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseParams;

/**
 * Asks the store to acknowledge one purchase by its token; the callback hears the answer.
 */
public final class AcknowledgeRequest implements Runnable {
    public final BillingClientWrapper client;
    public final ConsumeTask task;
    public final AcknowledgeCallback callback;

    public AcknowledgeRequest(BillingClientWrapper client, ConsumeTask task, AcknowledgeCallback callback) {
        this.client = client;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(this.task.token).build();
        this.client.billingClient.acknowledgePurchase(params, this.callback);
    }
}
