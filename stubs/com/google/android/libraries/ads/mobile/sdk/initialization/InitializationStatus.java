// Stand-in for the Google Mobile Ads SDK (not served anywhere): the state of the mediation adapters after start-up.
package com.google.android.libraries.ads.mobile.sdk.initialization;

import java.util.Map;

/**
 * The status of each mediation adapter, by adapter class name.
 */
public interface InitializationStatus {
    Map getAdapterStatusMap();
}
