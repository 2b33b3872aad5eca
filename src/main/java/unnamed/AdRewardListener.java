package unnamed;

/**
 * Hears that the user earned the reward of a rewarded ad.
 */
public interface AdRewardListener {
    void onAdReward();
}
