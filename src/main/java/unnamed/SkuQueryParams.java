package unnamed;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

/**
 * Which in-app skus to ask the store the details of.
 */
public final class SkuQueryParams {
    public ArrayList skus;

    public SkuQueryParams(int kind) {
    }

    public SkuDetailsParams build() {
        return SkuDetailsParams.newBuilder().setSkusList(this.skus).setType("inapp").build();
    }
}
