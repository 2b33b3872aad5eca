package unnamed;

import android.content.Context;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.widget.clock.ClockView;

/**
 * The 4x2 clock widget (8016): the analog clock face, which is brought to the current time each
 * time the widget is laid out, but only while it is on screen: the check (LongPressCallback kind
 * 23) posts onVisibleAction when its centre lies inside the window.
 */
public class ShakeTargetView extends LauncherKKWidgetHostView {
    public int windowWidth;
    public int windowHeight;
    public Runnable onVisibleAction;

    public ShakeTargetView(Context context) {
        super(context, null);
        this.windowWidth = getResources().getDisplayMetrics().widthPixels;
        this.windowHeight = getResources().getDisplayMetrics().heightPixels;
        ClockView clock = new ClockView(context, null);
        addView(clock);
        this.onVisibleAction = clock.tickTask;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        post(new LongPressCallback(this, 23));
    }
}
