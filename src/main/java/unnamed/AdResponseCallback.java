/*
 * Contract for delivering ad responses. Both methods take a Kotlin Continuation and return Object,
 * which is how suspend functions look from Java.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import kotlin.coroutines.Continuation;

public abstract interface AdResponseCallback {
   Object handleResponse(dramerex.dp2 request, dramerex.h1 ad, ResponseInfo responseInfo, Continuation continuation);

   Object handleInfoResponse(dramerex.jq0 request, ResponseInfo responseInfo, Continuation continuation);
}
