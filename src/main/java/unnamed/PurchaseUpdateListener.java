package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Hears the purchases the store reports, as the billing client hands them.
 */
public interface PurchaseUpdateListener extends PurchasesUpdatedListener {
}
