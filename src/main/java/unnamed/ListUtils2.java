package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small checks on lists; the feedback replies read from their JSON; opening a web link; the
 * control centre's saved controls.
 */
public final class ListUtils2 {
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /** Opens the link in a browser; a link nothing can open is ignored. */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /** The feedback messages of a JSON array of {"text", "timestamp"} objects; none for bad JSON. */
    public static ArrayList<FeedbackItem> parse(String json) {
        ArrayList<FeedbackItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(new FeedbackItem(item.optString("text"), item.optLong("timestamp")));
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }

    /** Saves the control centre's controls in order, as each control's component followed by ';'. */
    public static void saveControlOrder(Context context, String order) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_control_center_controls", order).apply();
    }

    /** The controls saveControlOrder saved, in order; each was saved as its component's text, "ComponentInfo{pkg/cls}". */
    public static ArrayList<ComponentName> loadControlOrder(Context context) {
        ArrayList<ComponentName> controls = new ArrayList<>();
        for (String control : PreferenceManager.getDefaultSharedPreferences(context).getString("pref_control_center_controls", "").split(";")) {
            if (!control.isEmpty()) {
                controls.add(ComponentName.unflattenFromString(control.substring(control.indexOf('{') + 1, control.length() - 1)));
            }
        }
        return controls;
    }
}
