package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A seconds counter that ticks once a second while ticking is on (UiTaskRunnable kind 14). */
public class ToggleTickView extends TextView {
    public final TickRunnable tickTask = new TickRunnable(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean ticking;
    public int seconds;

    public ToggleTickView(Context context) {
        super(context);
    }

    /** Starts or stops the ticks; a stopped view finishes its current second and stays. */
    public void setTicking(boolean ticking) {
        if (ticking && !this.ticking) {
            this.ticking = true;
            postDelayed(new UiTaskRunnable(this, 14), 1000L);
        }
        this.ticking = ticking;
    }
}
