/*
 * A TextView whose text is the current time in the user's time format, set by updateTime. The
 * ticker is posted when the view attaches and removed when it detaches, so it runs only while the
 * view is shown.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Date;

/** A text clock that updates itself once a second while it is attached (UiTaskRunnable kind 2). */
public class ClockTickView extends TextView {
    public final ViewTaskRunnable tickTask = new ViewTaskRunnable(this, 2);
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final UiTaskRunnable ticker = new UiTaskRunnable(this, 2);

    public ClockTickView(Context context) {
        super(context);
    }

    public void updateTime() {
        // The format is read on each call, so a change to the 12/24-hour setting shows at the next
        // update.
        setText(DateFormat.getTimeFormat(getContext()).format(new Date()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this.ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this.ticker);
        super.onDetachedFromWindow();
    }
}
