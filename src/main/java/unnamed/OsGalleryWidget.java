package unnamed;

import android.content.Context;

/**
 * The gallery widgets (8023-8025): the photo saved for the placed widget.
 */
public class OsGalleryWidget extends PhotoWidget {
    public OsGalleryWidget(Context context, long appWidgetId) {
        super(context, (int) appWidgetId);
    }
}
