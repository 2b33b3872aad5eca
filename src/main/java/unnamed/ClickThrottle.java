package unnamed;

import android.view.View;

/**
 * Lets one tap through per frame: a tap is handed to the listener on the next pass of the UI
 * thread (DispatchRunnable kind 17), and taps before that are dropped.
 */
public class ClickThrottle implements View.OnClickListener {
    public final View.OnClickListener listener;
    public boolean blocked;

    public ClickThrottle(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (this.blocked) {
            return;
        }
        this.blocked = true;
        view.post(new DispatchRunnable(17, this, view));
    }
}
