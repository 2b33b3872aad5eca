// Stand-in for the Google Mobile Ads SDK (not served anywhere): a request for the signals of a bidding ad.
package com.google.android.libraries.ads.mobile.sdk.signal;

/**
 * A request for the signals that go with a bidding ad request.
 */
public class SignalRequest {
}
