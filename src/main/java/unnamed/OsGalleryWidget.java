package unnamed;

import android.content.Context;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The gallery widgets (8023-8025): the launcher's photo widget (OsPhotoWidget), whose pictures a
 * tap picks.
 */
public class OsGalleryWidget extends LauncherKKWidgetHostView {
    public OsGalleryWidget(Context context, long appWidgetId) {
        super(context, null);
        addView(new OsPhotoWidget((Launcher) context, (int) appWidgetId));
    }
}
