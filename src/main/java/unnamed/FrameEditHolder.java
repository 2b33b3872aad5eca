package unnamed;

import android.content.Context;

import com.widgetbox.lib.framewidget.FrameWidgetBean;

/**
 * The photo slots of a frame widget being edited, shown in the given context.
 */
public final class FrameEditHolder {
    public final Context context;
    public final FrameWidgetBean frameConfig;

    public FrameEditHolder(Context context, FrameWidgetBean frameConfig) {
        this.context = context;
        this.frameConfig = frameConfig;
    }
}
