package unnamed;

import android.content.DialogInterface;

/**
 * The Retry button of the purchase-failed dialog: queries the lifetime VIP purchase again
 * (DialogClickListener kind 7, which also closes the dialog).
 */
public final class BillingRetryListener implements DialogInterface.OnClickListener {
    public final BillingManager billingManager;

    public BillingRetryListener(BillingManager billingManager, int kind) {
        this.billingManager = billingManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogClickListener(7, this.billingManager, "x_launcher_pro_onetime_buy").onClick(dialog, which);
    }
}
