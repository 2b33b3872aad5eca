package unnamed;

import java.util.ArrayList;

/**
 * Asks the store for the details of in-app skus; the listener hears them and the manager keeps
 * them for a later purchase.
 */
public final class SkuQueryTask implements Runnable {
    public final BillingManager manager;
    public final ArrayList skus;
    public final SkuDetailsListener listener;

    public SkuQueryTask(BillingManager manager, ArrayList skus, SkuDetailsListener listener) {
        this.manager = manager;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public void run() {
        SkuQueryParams params = new SkuQueryParams(0);
        params.skus = this.skus;
        this.manager.billingClient.querySkuDetailsAsync(params, new MultiTargetAdapter(this, 12));
    }
}
