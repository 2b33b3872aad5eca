package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writes single values to the app's default preferences, the file SettingData reads. A write is
 * committed off the caller's thread, so a reader waits for it (the drawer repaints 200 ms later).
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

    /** Puts the value and commits the editor off the caller's thread (DispatchRunnable kind 15). */
    public void putInt(final int value, final SharedPreferences.Editor editor, final String key) {
        editor.putInt(key, value);
        ThreadUtils.execute(new DispatchRunnable(editor, this, key));
    }
}
