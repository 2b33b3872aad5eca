// Stand-in for the Google Mobile Ads SDK (not served anywhere): the corners the AdChoices icon may take.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Where a native ad shows its AdChoices icon.
 */
public enum AdChoicesPlacement {
    TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT
}
