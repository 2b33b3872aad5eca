package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.widget.OSBasicWidget;

/**
 * The newer compose widget (8033).
 */
public class NewComposeWidgetView extends OSBasicWidget {
    public int appWidgetId;

    public NewComposeWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** The placed widget it is; its look is the type marker kept for that id. */
    public void setAppWidget(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
