package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * A free-style widget on the desktop, bound to its widget id; binding again shows the style
 * chosen for that id ("free_style_widget" preference).
 */
public class WidgetHost extends FrameLayout {
    public int widgetId;
    public String style;
    /** The widget's id and style, for the style chooser. */
    public final Bundle widgetInfo = new Bundle();

    public WidgetHost(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        setOnClickListener(new ClickHandler(this, 9));
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        this.style = getContext().getSharedPreferences("free_style_widget", Context.MODE_PRIVATE).getString(String.valueOf(widgetId), null);
        this.widgetInfo.putInt("appWidgetId", widgetId);
        this.widgetInfo.putString("style", this.style);
    }
}
