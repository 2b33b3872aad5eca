package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * A desktop switch widget (widgetId): a row of switch tiles, drawn again when asked; a tap beside
 * the tiles opens the widget's settings.
 */
public class SwitchWidgetController extends LauncherKKWidgetHostView {
    public int widgetId;

    public SwitchWidgetController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new PairClickHandler(4, this, context));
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
