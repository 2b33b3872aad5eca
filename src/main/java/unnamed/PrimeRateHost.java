package unnamed;

import android.app.Activity;

/** An application that may ask the user to rate the app in exchange for prime features. */
public interface PrimeRateHost {
    boolean showPrimeRateDialog(Activity activity);
}
