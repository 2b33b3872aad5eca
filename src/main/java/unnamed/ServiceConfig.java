package unnamed;

import com.android.billingclient.api.PendingPurchasesParams;

/**
 * The billing client's pending-purchase setting: one-time products may be paid later.
 */
public final class ServiceConfig {
    public final int kind;

    public ServiceConfig(int kind) {
        this.kind = kind;
    }

    public PendingPurchasesParams build() {
        return PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
    }
}
