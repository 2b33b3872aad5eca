// Stand-in for the Google Mobile Ads SDK (not served anywhere): what the SDK tells about an ad response. No ad is
// ever served, so none is ever made.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Details of one ad response.
 */
public class ResponseInfo {
}
