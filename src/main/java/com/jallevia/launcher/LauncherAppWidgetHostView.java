package com.jallevia.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * The view of an app's widget on the desktop, as the launcher's AppWidgetHost makes it.
 */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    public LauncherAppWidgetHostView(final Context context) {
        super(context);
    }
}
