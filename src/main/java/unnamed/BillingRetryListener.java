package unnamed;

import android.content.DialogInterface;

/**
 * The Retry button of the purchase-failed dialog: starts the purchase of the lifetime VIP again.
 */
public final class BillingRetryListener implements DialogInterface.OnClickListener {
    public final BillingManager billingManager;

    public BillingRetryListener(BillingManager billingManager, int kind) {
        this.billingManager = billingManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.billingManager.queryPurchasesAsync("x_launcher_pro_onetime_buy");
    }
}
