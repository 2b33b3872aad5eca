/*
 * Shows the current time above the medium-format date in one TextView inside a frame. Attaching to
 * a window posts the ticker and detaching removes it. updateTime formats a single Date for both
 * lines using the user's locale and 12/24-hour setting.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

/** A layout holding a time and a date line, both updated once a second while attached (kind 3). */
public class ClockTickLayout extends FrameLayout {
    public final ViewTaskRunnable tickTask = new ViewTaskRunnable(this, 3);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView timeView;
    private final UiTaskRunnable ticker = new UiTaskRunnable(this, 3);

    public ClockTickLayout(Context context) {
        super(context);
        this.timeView = new TextView(context);
        addView(this.timeView);
    }

    public void updateTime() {
        Date now = new Date();
        // Both lines format the same Date, so the time and the date cannot disagree around
        // midnight.
        this.timeView.setText(DateFormat.getTimeFormat(getContext()).format(now) + "\n"
                + DateFormat.getMediumDateFormat(getContext()).format(now));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this.ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the ticker before the view leaves its window stops pending runs from updating a
        // detached layout.
        removeCallbacks(this.ticker);
        super.onDetachedFromWindow();
    }
}
