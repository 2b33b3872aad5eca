package unnamed;

import android.content.Context;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * A desktop clock widget that reacts to a shake, but only while it is on screen: the check
 * (LongPressCallback kind 23) posts onVisibleAction when its centre lies inside the window.
 */
public class ShakeTargetView extends LauncherKKWidgetHostView {
    public int windowWidth;
    public int windowHeight;
    public Runnable onVisibleAction;

    public ShakeTargetView(Context context) {
        super(context, null);
        this.windowWidth = getResources().getDisplayMetrics().widthPixels;
        this.windowHeight = getResources().getDisplayMetrics().heightPixels;
    }
}
