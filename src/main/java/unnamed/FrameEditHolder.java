package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameWidgetBean;

import java.util.List;

/**
 * The photo slots of a frame widget being edited, shown in the given context; the finished frame
 * is saved to outUri.
 */
public final class FrameEditHolder extends FrameLayout {
    public final Context context;
    public final FrameWidgetBean frameConfig;
    public String outUri;

    public FrameEditHolder(Context context, FrameWidgetBean frameConfig) {
        super(context);
        this.context = context;
        this.frameConfig = frameConfig;
    }

    /** Adds every photo slot (AddImageView) inside view to slots, in layout order. */
    public static void collectAddImageViews(List slots, View view) {
        if (view instanceof AddImageView) {
            slots.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectAddImageViews(slots, group.getChildAt(i));
            }
        }
    }
}
