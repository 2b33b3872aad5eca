package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writes single values to the app's default preferences, the file SettingData reads.
 */
public final class PrefsHelper {
    private static PrefsHelper sInstance;

    public static synchronized PrefsHelper getInstance(final Context context) {
        if (sInstance == null) {
            sInstance = new PrefsHelper();
        }
        return sInstance;
    }

    public static SharedPreferences.Editor getEditor(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit();
    }

    public void putInt(final int value, final SharedPreferences.Editor editor, final String key) {
        editor.putInt(key, value).apply();
    }
}
