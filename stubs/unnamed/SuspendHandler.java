// Stand-in for an internal interface of the Google Mobile Ads SDK (not served anywhere): the
// suspending handler the SDK calls for signals, requests and the end of a load.
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend functions the ads SDK calls on a handler; each returns its result or COROUTINE_SUSPENDED.
 */
public interface SuspendHandler {
    Object onSignal(dramerex.dp2 signal, Continuation continuation);

    Object onRequest(BaseRequest request, Continuation continuation);

    Object onFinish(Continuation continuation);

    Unit getUnit();
}
