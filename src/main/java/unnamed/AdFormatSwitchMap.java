/*
 * Builds a table that maps each AdFormat constant's ordinal to a case number from 1 to 7, so code
 * can switch on plain ints instead of the enum.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdFormat;

    static {
        // The array has one slot for every ordinal, and any slot not assigned below stays 0, which
        // matches no case.
        int[] map = new int[AdFormat.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum
        // (NoSuchFieldError) leaves only its own slot at 0 and the rest still map.
        try {
            map[AdFormat.APP_OPEN_AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdFormat.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdFormat.ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdFormat.INTERSTITIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdFormat.NATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdFormat.REWARDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdFormat = map;
    }
}
