package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * One product to ask the store the details of: its id (target) and type ("inapp" or "subs").
 */
public final class QueryParamsBuilder {
    public String type;
    public String target;

    public QueryParamsBuilder(int kind) {
    }

    public QueryProductDetailsParams.Product build() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(this.target).setProductType(this.type).build();
    }
}
