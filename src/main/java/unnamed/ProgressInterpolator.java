/*
 * Interpolator whose subclasses also report a current value through progress().
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
    public abstract float progress();
}
