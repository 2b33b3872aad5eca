package com.jallevia.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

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
    private DatabaseHelper mOpenHelper;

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

    /** Creates the favorites table; a first run starts with it empty. */
    static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER, appWidgetId INTEGER NOT NULL DEFAULT -1, iconResource TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
