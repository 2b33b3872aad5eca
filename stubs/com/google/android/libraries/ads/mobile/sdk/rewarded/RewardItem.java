// Stand-in for the Google Mobile Ads SDK (not served anywhere): the reward a rewarded ad grants.
// The stand-in never fills an ad, so nothing hands one out on its own.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

/**
 * The reward the user earned by watching an ad.
 */
public interface RewardItem {
}
