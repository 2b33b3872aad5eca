/*
 * Shows the prime-features preference screen: a swipeable header of feature images, a list of
 * feature preferences each wired to a click listener, and a footer buy button. onCreate builds the
 * screen, registers a receiver for a purchase-failure broadcast and creates the BillingManager
 * with this activity as its listener. onDestroy ends the billing connection and unregisters the
 * receiver. startPrimePurchase, dismissLoadingDialog and onBackPressed share the private
 * loadingDialog. onPurchasesUpdated turns the returned purchases into stored purchased and
 * subscribed flags.
 */
package com.jallevia.launcher;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.pref.AppCompatPreferenceActivity;
import com.jallevia.launcher.util.AppUtil;

import java.util.ArrayList;

import unnamed.BillingListener;
import unnamed.BillingManager;
import unnamed.BuildFlags;
import unnamed.LoadListener;
import unnamed.LauncherHelper2;
import unnamed.MultiClickListener;

public class PrimeFeaturesPrefActivity extends AppCompatPreferenceActivity implements BillingListener {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Holds the lock-directions dialog; the lock preference's listener creates and shows it, not
     * this class.
     */
    Dialog mDialog;

    private TextView prime_features_button;
    View headView;
    View footView;
    PrimeFeaturesPrefActivity$ViewPagerAdapter adapter;

    RecyclerView headerRv;
    public BillingManager mBillingManager;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String launcher_model = SettingData.getLauncherModel(this);
        BuildFlags.setStatusBarTransparent(getWindow());
        BuildFlags.setNavigationBarTransparent(getWindow());
        // The iOS-styled launcher model loads its own preference XML; every other value uses the
        // default one.
        switch (launcher_model) {
            case "launcher_model_ios":
                addPreferencesFromResource(R.xml.launcher_setting_prime_features_i);
                break;
            default:
                addPreferencesFromResource(R.xml.launcher_setting_prime_features);
                break;
        }
        ListView lv = getListView();
        if(lv != null){
            lv.setFooterDividersEnabled(false);
            // Horizontal padding is cleared on the list and its parent so the header and footer
            // views span the full width.
            lv.setPadding(0, lv.getPaddingTop(), 0, lv.getPaddingBottom());
            footView = View.inflate(this, R.layout.prime_features_foot, null);
            headView = View.inflate(this, R.layout.prime_features_head, null);
            prime_features_button = footView.findViewById(R.id.prime_features_buy);
            lv.addFooterView(footView);
            lv.addHeaderView(headView);
            View parent = (View) lv.getParent();
            if (parent != null) {
                parent.setPadding(0, parent.getPaddingTop(), 0, parent.getPaddingBottom());
            }
            lv.setDivider(null);
        }
        LauncherAppState app = LauncherAppState.getInstance(this);
        DynamicGrid grid = app.getDynamicGrid();
        // Without a dynamic grid the screen closes before the header, the listeners, the receiver
        // and the billing manager are set up.
        if (grid == null) {
            finish();
            return;
        }
        setTitle("");
        if (headView != null) {
            headerRv = headView.findViewById(R.id.prime_head_rv);
            adapter = new PrimeFeaturesPrefActivity$ViewPagerAdapter(this,headerRv, primeIcons);
            headerRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
            headerRv.setAdapter(adapter);
            // The snap helper settles the carousel on one card at a time after each swipe.
            PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
            pageSnapHelper.attachToRecyclerView(headerRv);
        }

        // The seven preferences alternate between two listener classes, and the action number
        // picks the behaviour within each class. A preference missing from the loaded XML is
        // skipped.
        Preference desktopPreference = findPreference("pref_prime_features_desktop");
        if(desktopPreference != null){
            desktopPreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$1(this,0));
        }
        Preference lockPreference = findPreference("pref_prime_features_lock");
        if(lockPreference != null){
            lockPreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$2(this,0));
        }
        Preference drawerPreference = findPreference("pref_prime_features_drawer");
        if(drawerPreference != null){
            drawerPreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$1(this,1));
        }
        Preference themePreference = findPreference("pref_prime_features_theme");
        if(themePreference != null){
            themePreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$2(this,1));
        }
        Preference gesturePreference = findPreference("pref_prime_features_gesture");
        if(gesturePreference != null){
            gesturePreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$1(this,2));
        }
        Preference dockPreference = findPreference("pref_prime_features_dock");
        if(dockPreference != null){
            dockPreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$2(this,2));
        }
        Preference folderPreference = findPreference("pref_prime_features_folder");
        if(folderPreference != null){
            folderPreference.setOnPreferenceClickListener(new PrimeFeaturesPrefActivity$1(this,3));
        }

        // The filter action is this class's fully qualified name with the broadcast suffix
        // appended directly, so a sender must build the same concatenated string.
        String prime_buy_fail = PrimeFeaturesPrefActivity.class.getName() + "com.model.x.launcher.SEND_PURCHASE_FAIL_INTENT";
        mBroadcastReceiver = new PrimeActivityShow$4(this,2);
        try {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; a registration
            // error is swallowed and the screen carries on.
            ContextCompat.registerReceiver(this, mBroadcastReceiver, new IntentFilter(prime_buy_fail), RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            // registration failures are ignored
        }
        prime_features_button.setOnClickListener(new MultiClickListener(this,19));

        // This activity is passed as the BillingListener, the interface whose callbacks are
        // implemented below.
        mBillingManager = new BillingManager(this, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(mBillingManager != null){
            mBillingManager.endConnection();
        }
        if(mBroadcastReceiver != null){
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    // Starts the one-time purchase, or shows a dialog when Google Play is unavailable.
    public static void startPrimePurchase(PrimeFeaturesPrefActivity primeActivity) {
        // The Play Store's presence is tested by asking for its launch intent. When there is none,
        // or the lookup throws, a dialog from LoadListener is shown and nothing is bought.
        PackageManager pm = null;
        try {
            pm = primeActivity.getPackageManager();
            if (pm == null || pm.getLaunchIntentForPackage("com.android.vending") == null) {
                LoadListener.createLoadDialog(primeActivity).show();
                return;
            }
        } catch (Exception e) {
            LoadListener.createLoadDialog(primeActivity).show();
            return;
        }
        if (primeActivity.mBillingManager != null) {
            // A user already marked prime gets a toast and no purchase flow.
            if (AppUtil.isPrimeUser(primeActivity)) {
                Toast.makeText(primeActivity, R.string.prime_user, Toast.LENGTH_SHORT).show();
                return;
            }
            // The loading dialog is transparent, undimmed and not closable by an outside touch. It
            // stays up until dismissLoadingDialog or the back button clears it.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(primeActivity,R.style.Theme_MaterialComponents_Light_Dialog_Alert);
            builder.setView(R.layout.prime_loading_progress);
            builder.setBackground(new ColorDrawable(Color.TRANSPARENT));
            primeActivity.loadingDialog = builder.show();
            primeActivity.loadingDialog.setCanceledOnTouchOutside(false);
            primeActivity.loadingDialog.getWindow().setDimAmount(0.0F);
            primeActivity.mBillingManager.queryPurchasesAsync("x_launcher_pro_onetime_buy");
        }
    }

    public static void dismissLoadingDialog(PrimeFeaturesPrefActivity activity) {
        // Nothing is dismissed while the activity is finishing or when no dialog is showing. After
        // a dismissal the field is nulled, so the next purchase attempt builds a new dialog.
        if (!activity.isFinishing() && activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }

    @Override
    public final void onBillingClientSetupFinished() {
    }

    @Override
    public final void onPurchasesUpdated(ArrayList list) {
        // subscribed starts false and only the yearly product sets it, so a null or empty list, or
        // one with only the one-time product, stores false.
        boolean subscribed = false;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = (Purchase)list.get(i);
                // A one-time purchase marks the app purchased; because of the else, a purchase
                // holding both product ids does not count as a subscription. For example, a list
                // with one yearly purchase leaves purchased untouched and stores subscribed as
                // true.
                if (purchase.getProducts().contains("x_launcher_pro_onetime_buy")) {
                    LauncherHelper2.markPurchased(getApplicationContext());
                }else if(purchase.getProducts().contains("x_launcher_pro_year")){
                    subscribed = true;
                }
            }
        }
        LauncherHelper2.setSubscribed(this,subscribed);
    }

    /**
     * Four header images, set with the instance before onCreate runs, so they are ready when the
     * adapter is built.
     */
    private final int[] primeIcons = new int[]{
            R.drawable.ic_prime_feature_1,
            R.drawable.ic_prime_feature_2,
            R.drawable.ic_prime_feature_3,
            R.drawable.ic_prime_feature_4};
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // toolbarContainer comes from the base activity; hiding it and detaching the support
        // action bar leaves the screen without a title bar.
        if (toolbarContainer != null) {
            toolbarContainer.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            setSupportActionBar(null);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }


    private AlertDialog loadingDialog;

    private BroadcastReceiver mBroadcastReceiver;

    public static void startActivity(Context context) {
        // When the condition holds, PrimeActivityShow is opened and any start failure is caught
        // and printed. Otherwise this activity is opened and its start is not guarded.
        if (Utilities.IS_OS14_LAUNCHER || TextUtils.equals("com.model.x.launcher","com.welrovan.os.launcher") || TextUtils.equals("com.model.x.launcher","com.one.s20.launcher")) {
            Intent intent = new Intent(context, PrimeActivityShow.class);
            try {
                context.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            Intent intent = new Intent(context, PrimeFeaturesPrefActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes a visible loading dialog and leaves the screen only when none is
        // showing.
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        } else {
            super.onBackPressed();
        }
    }

}
