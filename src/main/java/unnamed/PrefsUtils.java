package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;

/**
 * A source that opens a fresh input stream on each call; and the app's settings.
 */
public abstract class PrefsUtils {
    public abstract BufferedInputStream openInputStream() throws FileNotFoundException;

    /** One column of a document's row (TreeDocumentNode), or null when the provider has none. */
    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The folder of the chosen live wallpaper. */
    public static String getLiveWallpaperKey(Context context) {
        return getPrefs(context).getString("pref_live_wallpaper_key", null);
    }

    /**
     * Reads the weather JSON ("iconCode", "temperature") into place; its icons, or null for data
     * that does not parse.
     */
    public static WeatherIconSet parseWeather(String data, WeatherPlace place) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(data);
            place.iconCode = json.optInt("iconCode", place.iconCode);
            place.temperature = json.optString("temperature", place.temperature);
            return new WeatherIconSet(place.getIconRes(), place.getSmallIconRes());
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
