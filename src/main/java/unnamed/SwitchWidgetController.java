package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * A desktop switch widget (widgetId): a row of switch tiles, drawn again when asked.
 */
public class SwitchWidgetController extends LauncherKKWidgetHostView {
    public int widgetId;

    public SwitchWidgetController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws every tile again, so each shows the current state of its setting. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View tile = getChildAt(i);
            tile.refreshDrawableState();
            tile.invalidate();
        }
    }
}
