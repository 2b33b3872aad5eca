package unnamed;

import java.util.ArrayList;

/**
 * A step run later: with a hovered menu, it closes the menus opened after the hovered one
 * (nextMenu); with a billing manager, it asks the store for the details of in-app products, which
 * the manager keeps and the listener hears.
 */
public class DeferredCallback implements Runnable {
    public final ShowingMenu nextMenu;
    public final MenuItemEntry item;
    public final MenuModel menu;
    public BillingManager manager;
    public ProductDetailsListener listener;
    public ArrayList productIds;

    public DeferredCallback(Object owner, ShowingMenu nextMenu, MenuItemEntry item, MenuModel menu) {
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    public DeferredCallback(BillingManager manager, ArrayList productIds, ProductDetailsListener listener, ArrayList results) {
        this((Object) manager, null, null, null);
        this.manager = manager;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.manager != null) {
            ArrayList products = new ArrayList();
            for (Object id : this.productIds) {
                QueryParamsBuilder product = new QueryParamsBuilder(0);
                product.type = "inapp";
                product.target = (String) id;
                products.add(product.build());
            }
            QueryParams params = new QueryParams();
            params.setList(products);
            this.manager.billingClient.queryProductDetails(params, new MultiTargetAdapter(this, 13));
            return;
        }
        if (this.nextMenu != null) {
            this.nextMenu.menu.close(false);
        }
    }
}
