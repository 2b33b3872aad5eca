/*
 * Fixed BillingResult values, each built once when the class loads, through of(), from a response
 * code and a debug message; BillingManager hands them back from its own checks instead of results
 * from the billing service.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * The billing results BillingManager reports for its own connection and acknowledgement checks.
 */
public final class BillingResults {
    public static final BillingResult OK = of(0, "");
    /**
     * Code 5 is also used by INVALID_PURCHASE_TOKEN, and -1 by both CLOSED and
     * SERVICE_DISCONNECTED, so only the debug message tells those results apart.
     */
    public static final BillingResult CONNECTING = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult CLOSED = of(-1, "Billing client is closed.");
    public static final BillingResult UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = of(5, "Invalid purchase token.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = of(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult ERROR = of(6, "An internal error occurred.");

    private BillingResults() {
    }

    /**
     * The builder sets just these two values.
     */
    private static BillingResult of(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
