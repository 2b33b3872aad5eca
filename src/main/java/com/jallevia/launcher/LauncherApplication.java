package com.jallevia.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import unnamed.LauncherHelper2;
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

    /** Shows the rate-for-prime dialog (LauncherHelper2.showPrimeRateDialog) when it is due; true when it was shown. */
    @Override
    public boolean showPrimeRateDialog(Activity activity) {
        return LauncherHelper2.showPrimeRateDialog(activity);
    }
}
