// Stand-in for the ads library's rewarded-video manager (the ads SDK is not served anywhere): no
// video ever loads, so showRewardVideo answers false and never grants a reward on its own. It keeps
// the listener it was last handed and shows only an ad a test hands in, so that only a test's own
// call can hand the app a reward.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;

/**
 * Shows a loaded rewarded video and tells the listener when the user earned its reward.
 */
public final class RewardAdManager {
    private static RewardAdManager instance;
    public RewardedAdListener listener;
    /** The loaded ad (none ever is), how its last load ended ("suc" or "fail"), its event hook. */
    public RewardedAd rewardedAd;
    public String loadState;
    public RewardedAdEventCallback adEventCallback;

    public static synchronized RewardAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    /**
     * Shows a video if one is loaded (none ever is but one a test hands in), its reward going to
     * the listener through PayloadCallbackDispatcher kind 2; without one it answers false.
     */
    public boolean showRewardVideo(Activity activity, LauncherHelper listener) {
        this.listener = listener;
        if (this.rewardedAd == null) {
            // Loads one for the next time; the answer (MultiTargetAdapter) keeps the ad and how the load ended.
            RewardedAd.load(new AdRequest(), new MultiTargetAdapter(this, 0));
            return false;
        }
        this.rewardedAd.show(activity, new PayloadCallbackDispatcher(null, listener));
        return true;
    }
}
