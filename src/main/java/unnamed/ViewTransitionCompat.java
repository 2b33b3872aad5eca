/*
 * Sets a view's transition visibility. On API 28 it uses the base class, and on other levels it
 * calls View.setTransitionVisibility directly until a NoSuchMethodError shows the method is
 * missing.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class ViewTransitionCompat extends ViewTransitionBase {
    /**
     * Static, so one NoSuchMethodError turns the direct call off for every instance for the rest
     * of the process.
     */
    public static boolean supportsNativeImpl = true;

    @Override
    public void setTransitionVisibility(View view, int value) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, value);
            return;
        }
        if (supportsNativeImpl) {
            try {
                view.setTransitionVisibility(value);
                return;
            } catch (NoSuchMethodError e) {
                // From now on, calls on levels other than 28 do nothing.
                supportsNativeImpl = false;
                return;
            }
        }
    }

    public ViewTransitionCompat(int value) {
        super(value);
    }
}
