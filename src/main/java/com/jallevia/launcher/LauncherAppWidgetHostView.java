package com.jallevia.launcher;

import android.content.Context;

import unnamed.FocusableWidgetHostView;

/**
 * The view of an app's widget on the desktop, as the launcher's AppWidgetHost makes it: Enter
 * moves the keyboard focus into the widget's views and Escape back out; a long press opens the
 * widget's quick-action menu.
 */
public class LauncherAppWidgetHostView extends FocusableWidgetHostView {
    public LauncherAppWidgetHostView(final Context context) {
        super(context);
    }

    /** The widget's label. */
    @Override
    public String getTitle() {
        return getAppWidgetInfo() == null ? "" : getAppWidgetInfo().label;
    }
}
