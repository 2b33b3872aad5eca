package com.jallevia.launcher;

import android.view.View;

/**
 * Click listener whose action is picked by kind: 10, the buy button of the VIP page (target
 * PrimeActivityShow), starts the purchase of the lifetime VIP.
 */
final class Hotseat$2 implements View.OnClickListener {
    public final int kind;
    final Object target;

    public Hotseat$2(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        if (this.kind == 10) {
            PrimeActivityShow activity = (PrimeActivityShow) this.target;
            if (activity.mBillingManager != null) {
                activity.mBillingManager.queryPurchasesAsync("x_launcher_pro_onetime_buy");
            }
        }
    }
}
