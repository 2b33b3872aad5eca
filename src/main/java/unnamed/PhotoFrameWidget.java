package unnamed;

import android.content.Context;

/**
 * The custom photo-frame widget (8087): a photo frame of its own, kept under its id.
 */
public class PhotoFrameWidget extends FrameWidget {
    public PhotoFrameWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }
}
