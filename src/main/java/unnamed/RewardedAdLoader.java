/*
 * Loads a rewarded ad: it builds an ib0 from the component held in aq0.c, the request given twice,
 * type REWARDED and two false flags, and returns its i.get() cast to se2.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class RewardedAdLoader {

    public static dramerex.se2 loadRewardedAd(AdRequest adRequest) {
        SdkComponentHolder.instance.getClass();
        dramerex.x80 adComponent = ((SdkComponentHolder) dramerex.aq0.c.getValue()).component;
        // Throws NullPointerException at once for a null request.
        adRequest.getClass();

        dramerex.si2 type = dramerex.si2.REWARDED;
        Boolean bool = Boolean.FALSE;
        return (dramerex.se2) new dramerex.ib0(adComponent, adRequest, adRequest, type, bool, bool).i.get();
    }
}
