// Stand-in for the Google Mobile Ads SDK (not served anywhere): the events of a shown rewarded ad.
// No ad is ever filled, so no event ever comes from the stand-in.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

/**
 * Hears that a rewarded ad was shown or dismissed.
 */
public interface RewardedAdEventCallback {
    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }
}
