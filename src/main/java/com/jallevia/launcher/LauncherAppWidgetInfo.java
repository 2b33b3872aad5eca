package com.jallevia.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContentValues;

/**
 * A widget on the desktop: the id the AppWidgetHost gave it and, while it is shown, its host view.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public AppWidgetHostView hostView;
    /** The widget's provider; null for the launcher's own widgets. */
    public ComponentName providerName;
    public int minSpanX = 1;
    public int minSpanY = 1;

    public LauncherAppWidgetInfo(final int appWidgetId, final int itemType) {
        this.appWidgetId = appWidgetId;
        this.itemType = itemType;
    }

    @Override
    void onAddToDatabase(final ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", this.appWidgetId);
    }

    @Override
    public void unbind() {
        this.hostView = null;
    }
}
