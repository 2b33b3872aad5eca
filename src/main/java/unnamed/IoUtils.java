package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import com.example.search.model.HotWordInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Closes streams without letting a failure to close escape, and reads hot-word lists.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static void closeInput(InputStream input) {
        closeQuietly(input);
    }

    public static void closeOutput(OutputStream output) {
        closeQuietly(output);
    }

    /** The hot words of a JSON array of {"word", "url"} objects; none for bad JSON. */
    public static ArrayList<HotWordInfo> parseWordList(String text) {
        ArrayList<HotWordInfo> words = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                HotWordInfo word = new HotWordInfo();
                word.word = item.optString("word");
                word.url = item.optString("url");
                words.add(word);
            }
        } catch (JSONException e) {
        }
        return words;
    }
}
