package com.jallevia.ad.billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.LauncherHelper2;

/**
 * Buys a one-time product on Google Play through a BillingManager, as the premium screens do: its
 * client connects and opens the store's purchase flow, and checks the signature of each purchase
 * the store reports before handing it here, where the one-time product makes the user prime.
 * Without a store the client answers unavailable and nothing is bought.
 */
public class BillingHelper implements BillingListener {
    public final Activity activity;
    public final BillingManager billingManager;

    public BillingHelper(Activity activity) {
        this.activity = activity;
        this.billingManager = new BillingManager(activity, this);
    }

    public void purchase(String sku) {
        this.billingManager.queryPurchasesAsync(sku);
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(ArrayList purchases) {
        for (Object purchase : purchases) {
            if (((Purchase) purchase).getProducts().contains("x_launcher_pro_onetime_buy")) {
                LauncherHelper2.markPurchased(this.activity.getApplicationContext());
            }
        }
    }
}
