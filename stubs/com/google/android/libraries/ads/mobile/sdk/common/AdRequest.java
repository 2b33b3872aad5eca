// Stand-in for the Google Mobile Ads SDK (not served anywhere): a request for one ad. The app only passes it on.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * A request for an ad of one ad unit.
 */
public class AdRequest extends BaseRequest {
}
