package com.jallevia.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

/**
 * Stores the launcher's items in SQLite and serves them as
 * content://com.model.x.launcher.settings/favorites; rows are picked by selection ("_id=?").
 */
public class LauncherProvider extends ContentProvider {
    /** The favorites _id of the default compose widget and the OS14 weather widget; 0 while none is placed. */
    public static int COMPOSE_WIDGET_ID;
    public static int OS_WEATHER_WIDGET_ID;
    /** The favorites _id of XDroid's default md compose widgets (4x2 and 2x2); 0 while none is placed. */
    public static int XDROID_COMPOSE_MD_WIDGET_ID_4x2;
    public static int XDROID_COMPOSE_MD_WIDGET_ID_2x2;
    /** Set when the favorites table is created, until the first load has looked at it. */
    private static boolean sEmptyDatabaseCreated;
    private DatabaseHelper mOpenHelper;

    /**
     * On a first run (the table just created and still empty) puts the first desktop in it, the
     * items the first-run tips point at (Launcher$3): the "add app icon" shortcut, which opens the
     * drawer, at the bottom left, and the toolbox folder at the right of the second row.
     */
    static void loadFirstRunDesktop(final Context context) {
        try (Cursor c = context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            final boolean firstRun = sEmptyDatabaseCreated && c != null && c.getCount() == 0;
            sEmptyDatabaseCreated = false;
            if (!firstRun) {
                return;
            }
        }
        final ShortcutInfo add = new ShortcutInfo();
        add.title = context.getString(R.string.folder_add_apps);
        add.intent = new Intent(Intent.ACTION_VIEW, Launcher.ADD_APP_ICON);
        LauncherModel.addItemToDatabase(context, add, LauncherSettings$Favorites.CONTAINER_DESKTOP, 0, 0, SettingData.getDesktopGridRow(context) - 1);
        final FolderInfo toolbox = new FolderInfo();
        toolbox.title = context.getString(R.string.tool_box_widget_title);
        LauncherModel.addItemToDatabase(context, toolbox, LauncherSettings$Favorites.CONTAINER_DESKTOP, 0, SettingData.getDesktopGridColumn(context) - 1, 1);
    }

    /**
     * Keeps the favorites id of a placed widget of the kinds above: the compose widget (8032, also
     * XDroid's md one, 2x2 or 4x2 by its width) and the OS14 weather widget (8097).
     */
    static void notePlacedWidget(final LauncherAppWidgetInfo widget) {
        if (widget.appWidgetId == 8032) {
            COMPOSE_WIDGET_ID = (int) widget.id;
            if (widget.spanX == 2) {
                XDROID_COMPOSE_MD_WIDGET_ID_2x2 = (int) widget.id;
            } else {
                XDROID_COMPOSE_MD_WIDGET_ID_4x2 = (int) widget.id;
            }
        } else if (widget.appWidgetId == 8097) {
            OS_WEATHER_WIDGET_ID = (int) widget.id;
        }
    }

    @Override
    public boolean onCreate() {
        this.mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final Cursor cursor = this.mOpenHelper.getReadableDatabase().query(LauncherSettings$Favorites.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final long id = this.mOpenHelper.getWritableDatabase().insert(LauncherSettings$Favorites.TABLE_NAME, null, values);
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(LauncherSettings$Favorites.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int count = this.mOpenHelper.getWritableDatabase().update(LauncherSettings$Favorites.TABLE_NAME, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final int count = this.mOpenHelper.getWritableDatabase().delete(LauncherSettings$Favorites.TABLE_NAME, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** Creates the favorites table, which the first load fills with the first-run desktop. */
    static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            sEmptyDatabaseCreated = true;
            db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER, appWidgetId INTEGER NOT NULL DEFAULT -1, iconResource TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
