// Stand-in for the Google Mobile Ads SDK (not served anywhere): a native ad and its enums. The stand-in never fills
// an ad, so no native ad is ever made.
package com.google.android.libraries.ads.mobile.sdk.nativead;

/**
 * A native ad; only its swipe directions and media aspect ratios are used here.
 */
public interface NativeAd {
    /**
     * The direction of a swipe that counts as a click.
     */
    enum SwipeGestureDirection {
        RIGHT, LEFT, UP, DOWN
    }

    /**
     * The aspect ratio that native ad media may have.
     */
    enum NativeMediaAspectRatio {
        UNKNOWN, ANY, LANDSCAPE, PORTRAIT, SQUARE
    }
}
