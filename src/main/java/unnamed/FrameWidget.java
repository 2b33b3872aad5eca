package unnamed;

import android.content.Context;

/**
 * The photo-frame widget (8030) of one placed widget: the frame picture kept under its id.
 */
public class FrameWidget extends FrameWidgetView {
    public final int appWidgetId;

    public FrameWidget(Context context, int appWidgetId) {
        super(context, null);
        this.appWidgetId = appWidgetId;
        addView(new FrameWidgetController(context, appWidgetId));
    }
}
