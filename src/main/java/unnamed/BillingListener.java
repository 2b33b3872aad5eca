/*
 * Callback contract: one call when billing setup finishes, another with each updated purchase
 * list.
 */
package unnamed;

import java.util.ArrayList;

public interface BillingListener {
	public void onBillingClientSetupFinished();

	public void onPurchasesUpdated(ArrayList purchases);
}
