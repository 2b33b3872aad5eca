/*
 * Builds three lookup tables, one each for the ads SDK's swipe gesture direction, AdChoices
 * placement and native media aspect ratio enums, that turn an enum constant's ordinal into a small
 * case number for switch statements. Each table is sized to the enum's values() length at load
 * time and filled once in the static initializer, so it is complete before any reader indexes it.
 * Slots for constants that get no entry keep the array default 0, which matches no case.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

/**
 * Abstract and holding only static state; the three public arrays are shared by reference and are
 * meant to be read, not written.
 */
public abstract class NativeAdSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$SwipeGestureDirection;
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdChoicesPlacement;
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeMediaAspectRatio;

    static {
        // Case numbers start at 1 so that 0 can mean unmapped; for example DOWN maps to 4 wherever
        // its ordinal falls.
        int[] directions = new int[NativeAd.SwipeGestureDirection.values().length];
        try {
            // Each assignment has its own try so that a constant missing from the runtime SDK
            // throws NoSuchFieldError for that entry only, leaving its slot at 0 and the rest of
            // the table intact.
            directions[NativeAd.SwipeGestureDirection.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[NativeAd.SwipeGestureDirection.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directions[NativeAd.SwipeGestureDirection.UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directions[NativeAd.SwipeGestureDirection.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$SwipeGestureDirection = directions;
        int[] placements = new int[AdChoicesPlacement.values().length];
        try {
            placements[AdChoicesPlacement.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdChoicesPlacement.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdChoicesPlacement.BOTTOM_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placements[AdChoicesPlacement.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdChoicesPlacement = placements;
        int[] aspectRatios = new int[NativeAd.NativeMediaAspectRatio.values().length];
        try {
            // UNKNOWN gets its own case 1 rather than sharing the 0 left in slots that have no
            // entry.
            aspectRatios[NativeAd.NativeMediaAspectRatio.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.PORTRAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.SQUARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeMediaAspectRatio = aspectRatios;
    }
}
