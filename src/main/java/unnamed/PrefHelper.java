/*
 * Saves boolean settings into a named preference file; every write is applied at once through a
 * fresh editor.
 */
package unnamed;

import android.content.Context;

/**
 * Writes values into the app's named preference files.
 */
public final class PrefHelper {
    public final Context context;

    private PrefHelper(Context context) {
        // Holds the application context, so an activity passed in is not kept.
        this.context = context.getApplicationContext();
    }

    public static PrefHelper getInstance(Context context) {
        // A new helper is made on each call; nothing is shared between callers.
        return new PrefHelper(context);
    }

    public void putBoolean(String prefName, String key, boolean value) {
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
