/*
 * Routes a broadcast to one of three owners, chosen by the mode fixed at construction. Mode 0
 * treats the owner as a PrimeActivityShow and shows the purchase-failure dialog. Mode 1 treats it
 * as a LauncherKKWidgetHostView and forwards wallpaper changes. Any other mode treats it as a
 * PrimeFeaturesPrefActivity, shows the failure dialog, then dismisses its loading dialog. A mode
 * that doesn't match the owner's real class throws ClassCastException on receipt.
 */
package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import unnamed.BillingManager;
import unnamed.LauncherHelper2;

final class PrimeActivityShow$4 extends BroadcastReceiver {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so one receiver class can hold any of the three owners; each
     * branch casts it.
     */
    final KeyEvent.Callback owner;

    public PrimeActivityShow$4(KeyEvent.Callback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        KeyEvent.Callback owner = this.owner;
        switch (mode) {
            case 0:
                // Needs both a non-null intent and the owner's billing manager, which stays null
                // until onCreate creates it.
                if (intent != null) {
                    PrimeActivityShow show = (PrimeActivityShow) owner;
                    BillingManager billingManager = show.mBillingManager;
                    if (billingManager != null) {
                        LauncherHelper2.showPrimeFailDialog(show, billingManager);
                    }
                }
                return;
            case 1:
                if (TextUtils.equals(intent.getAction(), "android.intent.action.WALLPAPER_CHANGED")) {
                    ((LauncherKKWidgetHostView) owner).onWallpaperChange();
                }
                return;
            default: {
                PrimeFeaturesPrefActivity activity = (PrimeFeaturesPrefActivity) owner;
                if (intent != null) {
                    BillingManager billingManager = activity.mBillingManager;
                    if (billingManager != null) {
                        LauncherHelper2.showPrimeFailDialog(activity, billingManager);
                        // Runs only after the failure dialog is shown, so a null intent or manager
                        // leaves the loading dialog open.
                        PrimeFeaturesPrefActivity.dismissLoadingDialog(activity);
                    }
                }
                return;
            }
        }
    }
}
