// Stand-in for the Google Mobile Ads SDK (not served anywhere): a rewarded video ad. load never
// fills an ad: it answers the callback with a no-fill error, and so never grants a reward.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * A loaded rewarded video ad.
 */
public interface RewardedAd {
    void setAdEventCallback(RewardedAdEventCallback callback);

    /** Plays the ad over the activity; the listener hears the reward once it is earned. */
    void show(Activity activity, OnUserEarnedRewardListener listener);

    /** Loads an ad for the request; this stand-in has none, so the callback hears "no fill" (3). */
    static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }
}
