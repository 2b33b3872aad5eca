// Stand-in for the Google Mobile Ads SDK (not served anywhere): the error of a full-screen ad that failed to show.
// The stand-in never shows an ad, so none is ever made.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Why a full-screen ad could not be shown.
 */
public class FullScreenContentError {
}
