package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.widgetbox.lib.framewidget.FrameWidgetBean;

/**
 * The photo-frame widget (8030); frameName names the frame it shows, its one plain frame.
 */
public class FrameWidgetView extends LauncherKKWidgetHostView {
    private String frameName = FrameWidgetBean.PLAIN_FRAME;

    public FrameWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public String getFrameName() {
        return this.frameName;
    }
}
