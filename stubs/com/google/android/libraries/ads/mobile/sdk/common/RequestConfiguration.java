// Stand-in for the Google Mobile Ads SDK (not served anywhere): the settings that apply to every ad request.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Settings shared by all ad requests.
 */
public class RequestConfiguration {
}
