/*
 * Tests the VIP purchase screens under Robolectric: the features page that PrimeActivityShow.start
 * opens, and the VIP page with its price label. Both pages expose a BillingManager through their
 * mBillingManager field. Each test builds a page and drives it by clicks, broadcasts or direct
 * calls to the billing callbacks and tasks. It then idles the main looper so posted work runs, and
 * checks dialogs, toasts, labels and the prime flags read through AppUtil or the default shared
 * preferences. The billing client never reports ready here, so purchases reach the pages only when
 * a test hands them in through bought().
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.Preference;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BillingManager;
import unnamed.DeferredCallback;
import unnamed.SkuQueryTask;
import unnamed.PurchaseRunnable;

/** The VIP screens: billing with no store, prices, the purchase-failed dialog, and a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PrimeBillingTest {
    /**
     * Builds a one-purchase list whose JSON holds only the product id and a fixed token. It is
     * copied into a new ArrayList because List.of is immutable, and the subscription test appends
     * a second purchase to the result with addAll.
     */
    private static ArrayList<Purchase> bought(final String productId) throws Exception {
        return new ArrayList<>(List.of(new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"t\"}", "")));
    }

    /**
     * Calls the row's click listener directly instead of clicking a view, so the preference must
     * have a listener set. Returns the next started activity, which Robolectric removes from its
     * queue, or null when the click only shows a dialog.
     */
    private static Intent clickRow(final PrimeFeaturesPrefActivity page, final String key) {
        final Preference row = page.findPreference(key);
        row.getOnPreferenceClickListener().onPreferenceClick(row);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void featuresPageStaysUnpaidWithoutStoreAndUnlocksOnPurchase() throws Exception {
        // Not the OS14 build here, so the static start is expected to route to the features page;
        // the OS14 flag later routes it to PrimeActivityShow instead.
        final Launcher launcher = LauncherTestSupport.start();
        PrimeActivityShow.start(launcher);
        final Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrimeFeaturesPrefActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent carries its extras into the page; setup runs create,
        // start and resume so the rows and listeners exist.
        final PrimeFeaturesPrefActivity page = Robolectric.buildActivity(PrimeFeaturesPrefActivity.class, started).setup().get();

        // The header carousel and the feature rows: lock explains itself, theme opens the store,
        // desktop opens its settings page, dock opens the settings on the dock's page.
        assertEquals(4, page.headerRv.getAdapter().getItemCount());
        // The lock row starts no activity, so its null result is dropped and only the page's own
        // dialog is checked.
        clickRow(page, "pref_prime_features_lock");
        assertTrue(page.mDialog.isShowing());
        assertEquals(KKStoreTabHostActivity.class.getName(), clickRow(page, "pref_prime_features_theme").getComponent().getClassName());
        assertEquals("desktop", clickRow(page, "pref_prime_features_desktop").getStringExtra("page"));
        // The dock row's intent is fed to a fresh settings activity; seeing the dock vibration
        // preference first shows that the intent selected the dock's page.
        final LauncherSetting dock = Robolectric.buildActivity(LauncherSetting.class, clickRow(page, "pref_prime_features_dock")).setup().get();
        assertEquals("pref_dock_enable_vibration", dock.getPreferenceScreen().getPreference(0).getKey());

        // No store: the client never connects, and buying only explains that Google Play is missing.
        assertFalse(page.mBillingManager.ready);
        // Without a Play Store app installed, the buy button is expected to show a dialog
        // explaining that the store is missing, posted to the main looper, hence the idle below.
        page.findViewById(R.id.prime_features_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppUtil.isPrimeUser(page));
        // A purchase reported without the store's signature is dropped.
        BillingManager.handlePurchaseResult(page.mBillingManager, com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(),
                bought("x_launcher_pro_onetime_buy"));
        // handlePurchaseResult received a response code of 0 and a matching product id, yet the
        // user stays unpaid.
        assertFalse(AppUtil.isPrimeUser(page));

        // With a Play Store app but no billing service, buying waits on a loading dialog: a purchase
        // failure replaces it by the failure dialog, and Back closes it.
        final ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registering a launcher activity for the Play Store package makes the package manager
        // report a store app, which moves the buy button from the missing-store message to a
        // loading dialog.
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.vending"), store);
        page.findViewById(R.id.prime_features_buy).performClick();
        final android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The action is the page's class name followed directly by the suffix, with no separator.
        // setPackage limits the broadcast to this app.
        page.sendBroadcast(new Intent(PrimeFeaturesPrefActivity.class.getName() + "com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage(page.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A second click opens a dialog again; Back must dismiss whichever dialog is latest.
        page.findViewById(R.id.prime_features_buy).performClick();
        page.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Unlike handlePurchaseResult above, a direct onPurchasesUpdated call with the one-time
        // product is expected to grant prime.
        page.onPurchasesUpdated(bought("x_launcher_pro_onetime_buy"));
        assertTrue(AppUtil.isPrimeUser(page));
        page.findViewById(R.id.prime_features_buy).performClick();
        // Once prime, buying only shows a toast with the prime_user text instead of starting
        // billing.
        assertEquals(page.getString(R.string.prime_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipPageShowsPricesAndPurchaseFailure() throws Exception {
        // The VIP page is built with no intent, so it takes the default (non-OS14) path.
        final PrimeActivityShow page = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        final TextView buy = page.findViewById(R.id.go_to_gp);
        // Clicking buy before the client is ready must neither connect nor grant prime.
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.mBillingManager.ready);
        assertFalse(AppUtil.isPrimeUser(page));

        // A response code of 0 with details for the one-time product, price "$5", is what fills
        // the buy label.
        page.onSkuDetailsResponse(com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(),
                List.of(new SkuDetails("{\"productId\":\"x_launcher_pro_onetime_buy\",\"price\":\"$5\",\"type\":\"inapp\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        // Two spaces here but one on the reopened page below: each path builds its own label, and
        // both exact strings are pinned.
        assertEquals("$5  VIP forever", buy.getText().toString());
        // The OS14 build opens this page, which shows the saved price at once.
        Utilities.IS_OS14_LAUNCHER = true;
        // IS_OS14_LAUNCHER is a static, so it is reset in finally to keep later tests in the same
        // process on the default path even if start throws.
        try {
            PrimeActivityShow.start(page);
        } finally {
            Utilities.IS_OS14_LAUNCHER = false;
        }
        // The reopened page shows the price from the earlier details response at creation, before
        // any new details arrive.
        final PrimeActivityShow again = Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("$5 VIP forever", ((TextView) again.findViewById(R.id.go_to_gp)).getText().toString());

        // Buying from cached details: the unconnected client refuses, so the failure dialog shows; Retry only tries again.
        page.mBillingManager.inappSkuDetails.add(new SkuDetails("{\"productId\":\"x_launcher_pro_onetime_buy\",\"type\":\"inapp\"}"));
        // Run on the test thread with the product's details already cached, so the runnable goes
        // straight to launching the purchase, which the unconnected client refuses.
        new PurchaseRunnable(page.mBillingManager, "x_launcher_pro_onetime_buy").run();
        shadowOf(Looper.getMainLooper()).idle();
        final androidx.appcompat.app.AlertDialog failed = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        // The positive button is Retry; it closes the dialog and starts another attempt that
        // grants nothing.
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(failed.isShowing());
        assertFalse(AppUtil.isPrimeUser(page));

        // The remove-ad product turns on only the ad-remove flag, not full prime.
        page.onPurchasesUpdated(bought("os14_prime_remove_ad"));
        assertTrue(AppUtil.isPrimeAdRemove(page));
        assertFalse(AppUtil.isPrimeUser(page));
    }

    @Test
    public void buyingAnUncachedSkuReportsTheFailureWhenTheStoreAnswersNoDetails() {
        // The details cache starts empty in this test, unlike the previous one.
        final PrimeActivityShow page = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        // Nothing cached: the details are queried, the unconnected client answers with none, and the
        // failure broadcast names the sku, so the page shows its failure dialog.
        new PurchaseRunnable(page.mBillingManager, "os14_prime_settings").run();
        // The query and the failure broadcast are posted, so the looper must run before the
        // broadcasts and dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The failure is read from the last broadcast sent, whose "key" extra must name the sku
        // that was asked for.
        final List<Intent> sent = shadowOf(page.getApplication()).getBroadcastIntents();
        assertEquals("os14_prime_settings", sent.get(sent.size() - 1).getStringExtra("key"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedDetailQueriesClearProductDetailsButKeepCachedSkus() throws Exception {
        // Both caches are seeded by hand before the failing queries run.
        final PrimeActivityShow page = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        final BillingManager manager = page.mBillingManager;
        // A placeholder entry, so that emptiness afterwards proves the list was cleared and not
        // simply never filled.
        manager.productDetailsList.add("stale");
        manager.inappSkuDetails.add(new SkuDetails("{\"productId\":\"x_launcher_pro_onetime_buy\",\"type\":\"inapp\"}"));
        // The label is captured first so that the failed queries can be shown to leave it
        // unchanged.
        final String label = ((TextView) page.findViewById(R.id.go_to_gp)).getText().toString();
        // Runs the deferred callback and then the query task synchronously, each for the one-time
        // product; the client is not connected, so both fail.
        new DeferredCallback(manager, new ArrayList<>(List.of("x_launcher_pro_onetime_buy")), page, new ArrayList<>()).run();
        new SkuQueryTask(manager, new ArrayList<>(List.of("x_launcher_pro_onetime_buy")), page).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Failure clears productDetailsList but leaves the one cached SkuDetails in
        // inappSkuDetails.
        assertTrue(manager.productDetailsList.isEmpty());
        assertEquals(1, manager.inappSkuDetails.size());
        assertEquals(label, ((TextView) page.findViewById(R.id.go_to_gp)).getText().toString());
    }

    @Test
    public void subscribingTellsTheAppOnceAndAThemePurchaseUnlocksThemes() throws Exception {
        // Two purchases in one update: a yearly subscription and a theme purchase.
        final PrimeActivityShow page = Robolectric.buildActivity(PrimeActivityShow.class).setup().get();
        final ArrayList<Purchase> purchases = bought("x_launcher_pro_year");
        purchases.addAll(bought("os14_prime_theme_wp"));
        // The same update is delivered twice to check that the user_got_prime broadcast is sent
        // only once.
        page.onPurchasesUpdated(purchases);
        page.onPurchasesUpdated(purchases);
        // Counts every user_got_prime broadcast the application sent across both updates.
        int told = 0;
        for (final Intent sent : shadowOf(page.getApplication()).getBroadcastIntents()) {
            told += "com.model.x.launcher.user_got_prime_ACTION".equals(sent.getAction()) ? 1 : 0;
        }
        assertEquals(1, told);
        // The subscription and the theme purchase each set their own flag in the default shared
        // preferences.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(page).getBoolean("is_subscribed", false));
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(page).getBoolean("is_unlock_theme", false));
    }
}
