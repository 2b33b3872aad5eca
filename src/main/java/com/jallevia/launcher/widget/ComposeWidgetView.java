package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.widget.FreeStyleWrapView;

/**
 * The compose widget (8032): several small widgets in one, one of them a free-style widget.
 */
public class ComposeWidgetView extends LauncherKKWidgetHostView {
    private FreeStyleWrapView mFreeStyleWidgetView;

    public ComposeWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** The free-style part of the widget, or null. */
    public FreeStyleWrapView getFreeStyleWidgetView() {
        return this.mFreeStyleWidgetView;
    }
}
