// Stand-in for the Google Mobile Ads SDK (not served anywhere): the callback of an ad load. The
// stand-in never fills an ad, so only onAdFailedToLoad is ever called by it.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Hears how the load of an ad ended.
 */
public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }
}
