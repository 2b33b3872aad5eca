// Stand-in for the Google Mobile Ads SDK's BaseRequest (the SDK is not served anywhere): the ad
// request the app hands the SDK. The app only passes it on; it has no members here.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * An ad request as the ads SDK receives it.
 */
public abstract class BaseRequest {
}
