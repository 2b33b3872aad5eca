/*
 * Builder contract for a RequestConfiguration: the with, clear and reset methods return the
 * builder so calls chain, and build produces the result.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

public interface AdRequestBuilder {
    RequestConfiguration build();

    AdRequestBuilder clearRequests();

    AdRequestBuilder reset();

    AdRequestBuilder withBaseRequest(BaseRequest baseRequest);

    AdRequestBuilder withSignalRequest(SignalRequest signalRequest);
}
