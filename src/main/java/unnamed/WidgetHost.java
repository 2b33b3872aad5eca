package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A free-style widget on the desktop, bound to its widget id; binding again shows the style
 * chosen for that id ("free_style_widget" preference).
 */
public class WidgetHost extends FrameLayout {
    public int widgetId;
    public String style;
    /** The widget's id and style, for the style chooser. */
    public final Bundle widgetInfo = new Bundle();
    /** Binds again when a style is created for this widget (ActionReceiver kind 8). */
    private final ActionReceiver createReceiver = new ActionReceiver(this, 8);

    public WidgetHost(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        setOnClickListener(new ClickHandler(this, 9));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ContextCompat.registerReceiver(getContext(), this.createReceiver,
                new IntentFilter("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.createReceiver);
        super.onDetachedFromWindow();
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        this.style = getContext().getSharedPreferences("free_style_widget", Context.MODE_PRIVATE).getString(String.valueOf(widgetId), null);
        this.widgetInfo.putInt("appWidgetId", widgetId);
        this.widgetInfo.putString("style", this.style);
    }
}
