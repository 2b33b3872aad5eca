package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small checks on lists; and the feedback replies read from their JSON.
 */
public final class ListUtils2 {
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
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
}
