// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a caller of the SDK's request method.
package dramerex;

/**
 * Calls an SDK request method for a view in an activity.
 */
import android.app.Activity;
import android.content.Context;
import android.view.View;

import unnamed.SdkCaller;
import unnamed.SdkRequestException;

public interface wr2 extends SdkCaller {
    Object e(Context context, String tag, View view, Activity activity) throws SdkRequestException;
}
