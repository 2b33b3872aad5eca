package unnamed;

import android.content.Context;

/**
 * Writes single values into a named SharedPreferences file. getPrefName gives the app's default
 * preferences file, the one SettingData reads.
 */
public final class PrefStore {
    private static final PendingPrefsEditors PENDING = new PendingPrefsEditors();
    private final Context mContext;

    private PrefStore(final Context context) {
        this.mContext = context;
    }

    public static PrefStore getInstance(final Context context) {
        return new PrefStore(context.getApplicationContext());
    }

    public static String getPrefName(final Context context) {
        return context.getPackageName() + "_preferences";
    }

    public void putBoolean(final String prefName, final String key, final boolean value) {
        this.mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** Stores a string; the edits of one main-looper turn are committed together. */
    public void putString(final String prefName, final String key, final String value) {
        PENDING.edit(this.mContext, prefName).putString(key, value);
    }
}
