// Stand-in for the Google Mobile Ads SDK (not served anywhere): the callback the SDK calls once its adapters have started.
package com.google.android.libraries.ads.mobile.sdk.initialization;

/**
 * Hears that the mediation adapters have started.
 */
public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete(InitializationStatus initializationStatus);
}
