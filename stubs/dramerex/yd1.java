// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): reading settings from the SDK's JSON.
package dramerex;

/**
 * Reads one value of a JSON object, or the default when it is missing.
 */
import com.google.gson.JsonObject;

public final class yd1 {
    public static int a(JsonObject json, String key, int defaultValue) {
        return json.has(key) ? json.get(key).getAsInt() : defaultValue;
    }

    public static boolean a(JsonObject json, String key, boolean defaultValue) {
        return json.has(key) ? json.get(key).getAsBoolean() : defaultValue;
    }
}
