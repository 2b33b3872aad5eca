package com.jallevia.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import unnamed.PrimeRateHost;

/**
 * The launcher's Application: keeps the application context for code that has no other context at
 * hand. It offers the rate-for-prime dialog.
 */
public class LauncherApplication extends Application implements PrimeRateHost {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Shows the rate-for-prime dialog when it is due; true when it was shown. The dialog is
     * LauncherHelper2.showPrimeRateDialog, which is still on the leave-out list: until it comes
     * off, none is shown.
     */
    @Override
    public boolean showPrimeRateDialog(Activity activity) {
        return false;
    }
}
