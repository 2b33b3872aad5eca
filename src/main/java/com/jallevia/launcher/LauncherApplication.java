package com.jallevia.launcher;

import android.app.Application;
import android.content.Context;

/**
 * The launcher's Application: keeps the application context for code that has no other context at
 * hand.
 */
public class LauncherApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
