package com.jallevia.launcher;

import android.net.Uri;

/**
 * The favorites table of LauncherProvider: one row for each item on the desktop, in the hotseat or
 * in a folder. Columns: _id, title, intent, container, screen, cellX, cellY, spanX, spanY, itemType,
 * appWidgetId, iconResource.
 */
public final class LauncherSettings$Favorites {
    public static final String AUTHORITY = "com.model.x.launcher.settings";
    public static final String TABLE_NAME = "favorites";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;
    /** The folders of the OS14 launcher's App Library. */
    public static final int CONTAINER_APP_LIBRARY = -111;

    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;
    /** One of the launcher's own widgets; its appWidgetId is the widget's 80xx type id. */
    public static final int ITEM_TYPE_CUSTOM_APPWIDGET = 5;
}
