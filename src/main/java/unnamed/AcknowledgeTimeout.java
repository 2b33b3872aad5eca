package unnamed;

/**
 * Tells the acknowledgement callback that the store did not answer in time.
 */
public final class AcknowledgeTimeout implements Runnable {
    public final BillingClientWrapper client;
    public final AcknowledgeCallback callback;

    public AcknowledgeTimeout(BillingClientWrapper client, AcknowledgeCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.client.reportFailure(BillingEvents.failureEvent(24, 3, BillingResults.SERVICE_TIMEOUT));
        this.callback.onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
    }
}
