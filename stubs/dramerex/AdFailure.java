// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a load that failed.
package dramerex;

/**
 * A failed load, with its message and cause.
 */
import android.util.Log;

import unnamed.AdResult;

public class AdFailure extends AdResult {
    public final String message;
    public final Throwable throwable;

    public AdFailure(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public final void logThrowable() {
        Log.w("Ads", this.message, this.throwable);
    }
}
