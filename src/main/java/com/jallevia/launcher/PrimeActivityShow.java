/*
 * Shows the upgrade screen that sells a one-time VIP unlock and three feature unlocks, fetching
 * live prices from the billing client and recording purchases through LauncherHelper2. onCreate
 * builds the edge-to-edge layout and shows any cached price. It then registers a
 * PrimeActivityShow$4 receiver for purchase-failure broadcasts and creates the BillingManager with
 * this activity as listener. Once setup finishes, onBillingClientSetupFinished queries product or
 * SKU details. Both response callbacks update the button on the UI thread and cache each price for
 * the next launch. onDestroy ends the billing connection and unregisters the receiver.
 */
package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySetup;
import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.BuildFlags;
import unnamed.LauncherHelper2;
import unnamed.ListUtils2;
import unnamed.ProductDetailsListener;
import unnamed.DeferredCallback;
import unnamed.SkuDetailsListener;
import unnamed.SkuQueryTask;

public class PrimeActivityShow extends AppCompatActivity implements BillingListener, ProductDetailsListener, SkuDetailsListener {
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private TextView gotoPrime;
    private View rootView;

    /**
     * Public so PrimeActivityShow$4 can read it when a failure broadcast arrives.
     */
    public BillingManager mBillingManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this);
        BuildFlags.setStatusBarTransparent(getWindow());
        BuildFlags.setNavigationBarTransparent(getWindow());
        Window window = this.getWindow();
        window.clearFlags(201326592);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(1792);
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(0);
        this.setContentView(R.layout.activity_prime_show);
        gotoPrime = (TextView) this.findViewById(R.id.go_to_gp);
        rootView = this.findViewById(R.id.root_view);

        // Price cached by an earlier details response, so the button shows a price before the
        // billing query returns; an empty value keeps the layout's text.
        String savedPrice = LauncherHelper2.getSavedPrice(this, "x_launcher_pro_onetime_buy");
        if (!TextUtils.isEmpty(savedPrice)) {
            this.gotoPrime.setText(savedPrice + " VIP forever");
        }

        // Mode 0 sends each received intent to this activity's purchase-failure dialog.
        this.mBroadcastReceiver = new PrimeActivityShow$4(this, 0);

        try {
            // The action is this class's name plus the intent suffix, so only senders that build
            // the same string reach this receiver; a registration error is ignored.
            ContextCompat.registerReceiver(this, this.mBroadcastReceiver, new IntentFilter(PrimeActivityShow.class.getName() + "com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT"), 4);
        } catch (Exception e) {
        }

        // Created after the receiver is registered, so a failure broadcast arriving first finds it
        // null and shows no dialog.
        this.mBillingManager = new BillingManager(this, this);

        this.gotoPrime.setOnClickListener(new Hotseat$2(this, 10));

        this.findViewById(R.id.close).setOnClickListener(new Hotseat$3(this, 8));
        View root = this.rootView;
        Launcher$17 listener = new Launcher$17(this, 5);
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mBillingManager != null) {
            this.mBillingManager.endConnection();
        }

        try {
            // Unregistering throws if registration failed in onCreate; catching it lets teardown
            // finish.
            this.unregisterReceiver(this.mBroadcastReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onBillingClientSetupFinished() {
        BillingManager manager = this.mBillingManager;
        if (manager == null) return;

        // query product details when the billing client supports them, else sku details
        if (manager.billingClient.isFeatureSupported("fff").getResponseCode() == 0) {
            // Both branches query the same four IDs; the yearly ID checked in onPurchasesUpdated
            // is not among them.
            ArrayList<String> productIds = new ArrayList<>();
            productIds.add("x_launcher_pro_onetime_buy");
            productIds.add("os14_prime_settings");
            productIds.add("os14_prime_theme_wp");
            productIds.add("os14_prime_remove_ad");
            BillingManager billingManager = this.mBillingManager;
            ArrayList results = new ArrayList<>();
            DeferredCallback task = new DeferredCallback(billingManager, productIds, this, results);
            // If the connection is up the query runs at once; otherwise the task is handed to
            // startConnection instead of being run here.
            if (billingManager.ready) {
                task.run();
                return;
            }
            billingManager.startConnection(task);
        } else {
            ArrayList<String> skuIds = new ArrayList<>();
            skuIds.add("x_launcher_pro_onetime_buy");
            skuIds.add("os14_prime_settings");
            skuIds.add("os14_prime_theme_wp");
            skuIds.add("os14_prime_remove_ad");
            BillingManager billingManager = this.mBillingManager;
            SkuQueryTask task = new SkuQueryTask(billingManager, skuIds, this);
            if (billingManager.ready) {
                task.run();
                return;
            }
            billingManager.startConnection(task);
        }
    }

    @Override
    public final void onPurchasesUpdated(ArrayList purchases) {
        // Written on every call, so a null list or one without the yearly ID records not
        // subscribed.
        boolean subscribed = false;
        if (purchases != null) {

            for (int i = 0; i < purchases.size(); ++i) {
                Purchase purchase = (Purchase) purchases.get(i);
                // Each purchase takes only its first matching branch, so a purchase listing
                // several of these IDs triggers only the earliest in this chain.
                if (purchase.getProducts().contains("x_launcher_pro_onetime_buy")) {
                    LauncherHelper2.markPurchased(this.getApplicationContext());
                } else if (purchase.getProducts().contains("os14_prime_settings")) {
                    // Unlike the other unlocks, this flag is written here directly, with a
                    // synchronous commit.
                    PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("is_unlock_feature", true).commit();
                } else if (purchase.getProducts().contains("os14_prime_theme_wp")) {
                    LauncherHelper2.setThemeUnlocked(this.getApplicationContext());
                } else if (purchase.getProducts().contains("os14_prime_remove_ad")) {
                    LauncherHelper2.setAdRemoved(this.getApplicationContext());
                } else if (purchase.getProducts().contains("x_launcher_pro_year")) {
                    subscribed = true;
                }
            }
        }

        LauncherHelper2.setSubscribed(this, subscribed);
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> detailsList) {
        // Code 0 is the billing library's OK code; any other code or an empty list leaves the
        // button and cache unchanged.
        if (result.getResponseCode() == 0) {
            if (detailsList != null && detailsList.size() > 0) {

                for (int i = 0; i < detailsList.size(); ++i) {
                    final SkuDetails details = detailsList.get(i);
                    if (details != null) {
                        final String price = details.getPrice();
                        // runOnUiThread sends the text change to the UI thread, while the price is
                        // saved right away on the calling thread.
                        this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                String productId = details.getSku();
                                if (productId.equals("x_launcher_pro_onetime_buy")) {
                                    // Adds two spaces before the label, where onCreate's
                                    // cached-price text adds one.
                                    PrimeActivityShow.getGotoPrime(PrimeActivityShow.this).setText(price + "  VIP forever");
                                }
                            }
                        });
                        // Every SKU's price is cached under its own ID, not only the one shown on
                        // the button.
                        LauncherHelper2.savePrice(this, details.getSku(), price);
                    }
                }
            }
        }
    }

    /**
     * Static accessor that the anonymous Runnables use to reach the button.
     */
    public static TextView getGotoPrime(PrimeActivityShow activity) {
        return activity.gotoPrime;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, ArrayList detailsList) {
        if (result.getResponseCode() == 0 && ListUtils2.isNotEmpty(detailsList)) {
            for (int i = 0; i < detailsList.size(); ++i) {
                ProductDetails detail = (ProductDetails) detailsList.get(i);
                final String productId = detail.getProductId();
                // Formatted price of the one-time offer, the same string shown on the button and
                // cached by ID.
                final String price = detail.getOneTimePurchaseOfferDetails().getFormattedPrice();
                this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (productId.equals("x_launcher_pro_onetime_buy")) {
                            PrimeActivityShow.getGotoPrime(PrimeActivityShow.this).setText(price + "  VIP forever");
                        }
                    }
                });
                LauncherHelper2.savePrice(this, productId, price);
            }
        }
    }

    public static void start(Context context) {
        // Opens this screen when Utilities.IS_OS14_LAUNCHER is true or either package-name
        // comparison matches; otherwise it opens PrimeFeaturesPrefActivity.
        if (!Utilities.IS_OS14_LAUNCHER && !TextUtils.equals("com.model.x.launcher", "com.welrovan.os.launcher")
                && !TextUtils.equals("com.model.x.launcher", "com.one.s20.launcher")) {
            PrimeFeaturesPrefActivity.startActivity(context);
        } else {
            Intent intent = new Intent(context, PrimeActivityShow.class);

            try {
                // A launch failure is only logged, so the caller gets no signal.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
