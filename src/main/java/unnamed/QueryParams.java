/*
 * Keeps a product list, set by setList or shared from another instance, and build hands it
 * unchanged to the store's product details query.
 */
package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

/**
 * The products (QueryProductDetailsParams.Product) to ask the store the details of.
 */
public final class QueryParams {
    private List list;

    public QueryParams() {
    }

    public QueryParams(QueryParams params) {
        // Shares the list reference; nothing is copied.
        this.list = params.list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public QueryProductDetailsParams build() {
        return QueryProductDetailsParams.newBuilder().setProductList(this.list).build();
    }
}
