/*
 * One shared store opens each named preference file once and writes single values to it through
 * short-lived editors that apply in the background. The static accessor hands back the same store
 * until the application context changes. commit flushes every file the store has opened so far.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Reads and writes single values in named SharedPreferences files, keeping each opened file in
 * preferencesCache. getPrefName gives the app's default preferences file, the one SettingData
 * reads.
 */
public final class PrefStore {
    private static PrefStore sInstance;
    public final Context context;
    /**
     * Only files opened through prefs() appear here, so commit reaches only those files.
     */
    public final HashMap<String, SharedPreferences> preferencesCache = new HashMap<>();

    private PrefStore(final Context context) {
        this.context = context;
    }

    public static PrefStore getInstance(final Context context) {
        return of(context);
    }

    /** One store per application context. */
    public static synchronized PrefStore of(final Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the store, and its cache starts empty.
        if (sInstance == null || sInstance.context != app) {
            sInstance = new PrefStore(app);
        }
        return sInstance;
    }

    public static String getPrefName(final Context context) {
        // For a package named a.b this gives "a.b_preferences".
        return context.getPackageName() + "_preferences";
    }

    /**
     * Opens the file on first use and serves later calls from the cache.
     */
    private SharedPreferences prefs(final String prefName) {
        SharedPreferences prefs = this.preferencesCache.get(prefName);
        if (prefs == null) {
            prefs = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            this.preferencesCache.put(prefName, prefs);
        }
        return prefs;
    }

    public boolean getBoolean(final String prefName, final String key, final boolean def) {
        return prefs(prefName).getBoolean(key, def);
    }

    public void putBoolean(final String prefName, final String key, final boolean value) {
        // apply() writes to disk in the background; a read made straight after already sees the
        // new value in memory.
        prefs(prefName).edit().putBoolean(key, value).apply();
    }

    public void putString(final String prefName, final String key, final String value) {
        prefs(prefName).edit().putString(key, value).apply();
    }

    /**
     * The value comes first here and in putInt, before the file name and key.
     */
    public void putLong(final long value, final String prefName, final String key) {
        prefs(prefName).edit().putLong(key, value).apply();
    }

    public void putInt(final int value, final String prefName, final String key) {
        prefs(prefName).edit().putInt(key, value).apply();
    }

    /** Writes every opened file to disk now. */
    public void commit() {
        for (SharedPreferences prefs : this.preferencesCache.values()) {
            // commit() runs on the caller's thread and returns only after the write finishes.
            prefs.edit().commit();
        }
    }
}
