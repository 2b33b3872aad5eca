package unnamed;

/**
 * Hears that the user earned the reward of a rewarded video.
 */
public interface RewardedAdListener {
    void onAdReward();
}
