package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Shows and hides a player controller's overflow row (MultiClickListener kind 18); every click
 * restarts the timer that hides the controls.
 */
public class ControlViewLayoutManager {
    public final Animator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final Animator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    public long hideAtMillis;

    public void resetHideTimer() {
        this.hideAtMillis = android.os.SystemClock.uptimeMillis() + 3000L;
    }
}
