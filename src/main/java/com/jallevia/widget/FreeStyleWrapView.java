package com.jallevia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.launcher.LauncherKKWidgetHostView;

import unnamed.FreeStyleWidget;
import unnamed.WidgetHost;

/**
 * The view of a free-style widget (8091) on the desktop; widget is what it shows.
 */
public class FreeStyleWrapView extends LauncherKKWidgetHostView {
    public FreeStyleWidget widget;
    public int appWidgetId;

    public FreeStyleWrapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the view to its widget id; the free-style host inside shows that id's style. */
    public void setAppWidget(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        WidgetHost host = new WidgetHost(getContext(), appWidgetId);
        host.setWidgetId(appWidgetId);
        addView(host);
    }
}
