// Stand-in for the Google Mobile Ads SDK (not served anywhere): why an ad did not load.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Why an ad did not load: a code and a message.
 */
public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
