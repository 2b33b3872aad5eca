// Stand-in for the Google Mobile Ads SDK (not served anywhere): the formats of an ad unit.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * The formats an ad unit can have.
 */
public enum AdFormat {
    APP_OPEN_AD, BANNER, ICON, INTERSTITIAL, NATIVE, REWARDED, REWARDED_INTERSTITIAL
}
