// Stand-in for the ads library's AdMob ad unit (not served anywhere). An app-open unit follows the
// activities, but no ad ever fills, so nothing is shown.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * An AdMob ad unit; as activity callbacks it hears the activities an app-open ad would cover.
 */
public final class ActivityHolder extends AdBean implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
