package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * The log lines of the billing client's calls and failures.
 */
public final class BillingEvents {
    private BillingEvents() {
    }

    public static String apiEvent(int api) {
        return "api call " + api;
    }

    /** A failed call: why (reason), which operation, and the result given back. */
    public static String failureEvent(int reason, int operation, BillingResult result) {
        return "operation " + operation + " failed (" + reason + "): " + result.getResponseCode() + " " + result.getDebugMessage();
    }
}
