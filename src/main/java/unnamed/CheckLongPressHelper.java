package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Watches a view for a long press. The check posted when a press starts (LongPressCallback kind 3,
 * pendingLongPress) performs the long click (through listener, when given) if the press is still
 * held; lifting or cancelling the press takes the check back.
 */
public class CheckLongPressHelper {
    public final View view;
    public final View.OnLongClickListener listener;
    public boolean hasPerformedLongPress;
    public Runnable pendingLongPress;

    public CheckLongPressHelper(View view) {
        this(view, null);
    }

    public CheckLongPressHelper(View view, View.OnLongClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /** Runs once the press has lasted the long-press timeout. */
    public void cancelLongPress() {
        if (this.view.getParent() != null && this.view.hasWindowFocus() && this.view.isPressed()
                && !this.hasPerformedLongPress
                && (this.listener != null ? this.listener.onLongClick(this.view) : this.view.performLongClick())) {
            this.view.setPressed(false);
            this.hasPerformedLongPress = true;
        }
    }

    /** A press starts the check; lifting or cancelling it takes the check back. */
    public void handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.hasPerformedLongPress = false;
            this.view.setPressed(true);
            if (this.pendingLongPress == null) {
                this.pendingLongPress = new LongPressCallback(this, 3);
            }
            this.view.postDelayed(this.pendingLongPress, ViewConfiguration.getLongPressTimeout());
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.view.setPressed(false);
            if (this.pendingLongPress != null) {
                this.view.removeCallbacks(this.pendingLongPress);
            }
        }
    }
}
