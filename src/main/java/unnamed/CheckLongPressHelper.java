package unnamed;

import android.view.View;

/**
 * Watches a view for a long press. The check posted when a press starts (LongPressCallback kind 3)
 * performs the view's long click if the press is still held.
 */
public class CheckLongPressHelper {
    public final View view;
    public boolean hasPerformedLongPress;

    public CheckLongPressHelper(View view) {
        this.view = view;
    }

    /** Runs once the press has lasted the long-press timeout. */
    public void cancelLongPress() {
        if (this.view.getParent() != null && this.view.hasWindowFocus() && this.view.isPressed()
                && !this.hasPerformedLongPress && this.view.performLongClick()) {
            this.view.setPressed(false);
            this.hasPerformedLongPress = true;
        }
    }
}
