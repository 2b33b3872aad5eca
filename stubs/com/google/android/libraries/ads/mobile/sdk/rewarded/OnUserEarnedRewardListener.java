// Stand-in for the Google Mobile Ads SDK (not served anywhere): told when the user earns a reward.
// The stand-in never fills an ad, so it never calls this on its own.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

/**
 * Told that the user earned the reward of a rewarded ad.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
