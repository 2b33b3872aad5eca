package unnamed;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

import java.util.Objects;

public final class AdapterInitLogger implements OnAdapterInitializationCompleteListener {
  @Override
  public final void onAdapterInitializationComplete(InitializationStatus initializationStatus) {
    // The string is not kept. A null map yields "null" rather than an exception.
    Objects.toString(initializationStatus.getAdapterStatusMap());
  }
}
