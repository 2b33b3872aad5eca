/*
 * Stores a custom drawer order as one row per flattened component name and its integer place, in a
 * table made when the database is first created. A single shared instance, created lazily under
 * the class lock, serves all callers. byPosition reads every saved row once through positions and
 * turns that snapshot into a comparator, so places saved later apply only from the next call.
 */
package com.jallevia.launcher.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallevia.launcher.AppInfo;

import java.util.Comparator;
import java.util.HashMap;

/** Keeps the user's own order of the drawer's apps in the database "drawer_resort.db". */
public final class DrawerResortManager extends SQLiteOpenHelper {
    private static DrawerResortManager instance;

    /** One app's place in the custom order. */
    public static final class SortApps {
        public final String component;
        public final int position;

        public SortApps(String component, int position) {
            this.component = component;
            this.position = position;
        }
    }

    private DrawerResortManager(Context context) {
        super(context, "drawer_resort.db", null, 1);
    }

    public static synchronized DrawerResortManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, because this instance lives
            // for the whole process.
            instance = new DrawerResortManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key lets each component hold one place at most, so a second insert for the
        // same component fails instead of adding a row.
        db.execSQL("CREATE TABLE sort_apps (component TEXT PRIMARY KEY, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The saved places, by flattened component. */
    public HashMap<String, Integer> positions() {
        HashMap<String, Integer> positions = new HashMap<>();
        try (Cursor c = getReadableDatabase().query("sort_apps", new String[]{"component", "position"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                positions.put(c.getString(0), c.getInt(1));
            }
        }
        return positions;
    }

    /** Orders apps by their saved places; apps without one come after them. */
    public Comparator<AppInfo> byPosition() {
        HashMap<String, Integer> positions = positions();
        // An app with no saved row gets Integer.MAX_VALUE, so with saved places 0 and 3 it sorts
        // after both; apps tied this way keep their incoming order under the stable List.sort.
        return Comparator.comparingInt(app -> positions.getOrDefault(app.componentName.flattenToString(), Integer.MAX_VALUE));
    }

    public void insert(SortApps app) {
        ContentValues values = new ContentValues();
        values.put("component", app.component);
        values.put("position", app.position);
        getWritableDatabase().insert("sort_apps", null, values);
    }

    public void update(SortApps app) {
        ContentValues values = new ContentValues();
        values.put("position", app.position);
        // Matches on the component alone; if it has no row yet, nothing is changed and no row is
        // added, so new apps need insert.
        getWritableDatabase().update("sort_apps", values, "component = ?", new String[]{app.component});
    }
}
