package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.model.x.launcher.R;
import com.jallevia.launcher.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The VIP screens: billing with no store, prices, the purchase-failed dialog, and a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PrimeBillingTest {
    private static ArrayList<Purchase> bought(final String productId) throws Exception {
        return new ArrayList<>(List.of(new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"t\"}", "")));
    }

    @Test
    public void featuresPageStaysUnpaidWithoutStoreAndUnlocksOnPurchase() throws Exception {
        final Launcher launcher = LauncherTestSupport.start();
        PrimeActivityShow.start(launcher);
        final Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrimeFeaturesPrefActivity.class.getName(), started.getComponent().getClassName());
        final PrimeFeaturesPrefActivity page = Robolectric.buildActivity(PrimeFeaturesPrefActivity.class, started).setup().get();

        // No store: the client never connects, and buying only explains that Google Play is missing.
        assertFalse(page.mBillingManager.ready);
        page.findViewById(R.id.prime_features_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppUtil.isPrimeUser(page));

        page.onPurchasesUpdated(bought("x_launcher_pro_onetime_buy"));
        assertTrue(AppUtil.isPrimeUser(page));
    }

    @Test
    public void vipPageShowsPricesAndPurchaseFailure() throws Exception {
        final PrimeActivityShow page = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        final TextView buy = page.findViewById(R.id.go_to_gp);
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.mBillingManager.ready);
        assertFalse(AppUtil.isPrimeUser(page));

        page.onSkuDetailsResponse(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(),
                List.of(new SkuDetails("{\"productId\":\"x_launcher_pro_onetime_buy\",\"price\":\"$5\",\"type\":\"inapp\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$5  VIP forever", buy.getText().toString());

        page.sendBroadcast(new Intent(PrimeActivityShow.class.getName() + "com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage(page.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        page.onPurchasesUpdated(bought("os14_prime_remove_ad"));
        assertTrue(AppUtil.isPrimeAdRemove(page));
        assertFalse(AppUtil.isPrimeUser(page));
    }
}
