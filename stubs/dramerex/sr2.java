// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a caller of the SDK's view methods.
package dramerex;

/**
 * Calls one of two SDK methods for a view in an activity.
 */
import android.app.Activity;
import android.content.Context;
import android.view.View;

import unnamed.SdkCallException;
import unnamed.SdkCaller;

public interface sr2 extends SdkCaller {
    Object d(Context context, String tag, View view, Activity activity) throws SdkCallException;

    Object c(Context context, String tag, View view, Activity activity) throws SdkCallException;
}
