package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A free-style widget on the desktop, bound to its widget id; binding again shows the style
 * chosen for that id ("free_style_widget" preference).
 */
public class WidgetHost extends FrameLayout {
    public int widgetId;
    public String style;

    public WidgetHost(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        this.style = getContext().getSharedPreferences("free_style_widget", Context.MODE_PRIVATE).getString(String.valueOf(widgetId), null);
    }
}
