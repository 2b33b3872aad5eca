package com.welrovan.theme.store;

import android.content.Context;
import android.util.Log;

/**
 * The theme store's usage events. The analytics service they went to is not part of this app, so
 * they are only logged.
 */
public final class MobclickThemeReceiver {
    private MobclickThemeReceiver() {
    }

    public static void logEvent(Context context, String event) {
        Log.d("ThemeStore", event);
    }

    public static void logAction(Context context, String action) {
        Log.d("ThemeStore", action);
    }

    public static void sendEvent(Context context, String event) {
        Log.d("ThemeStore", event);
    }
}
