package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The photo-frame widget (8030); frameName names the frame it shows.
 */
public class FrameWidgetView extends LauncherKKWidgetHostView {
    private String frameName = "";

    public FrameWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public String getFrameName() {
        return this.frameName;
    }
}
