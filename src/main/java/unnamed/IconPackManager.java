package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The colour icon packs on offer: the list bundled with the app (assets/color_iconpack.json, a
 * JSON array) handed to a consumer on the main thread.
 */
public class IconPackManager {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public IconPackManager(Context context) {
        this.context = context;
    }

    /** The bundled list, or "" when the app has none. */
    public String loadDefaultData() throws IOException {
        try (InputStream in = this.context.getAssets().open("color_iconpack.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            return "";
        }
    }

    /** Parses the list and hands its entries to the consumer on the main thread. */
    public void applyData(String json, ItemListConsumer consumer) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.get(i));
        }
        this.handler.post(() -> consumer.accept(items));
    }
}
