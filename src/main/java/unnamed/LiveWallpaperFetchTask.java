package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import android.preference.PreferenceManager;

import com.liveeffectlib.wallpaper.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Downloads the live-wallpaper feed (JSON {"wallpapers": [{name, thumbnail, image, video, categories}]})
 * from the url of the setting "live_wallpaper_feed_url", keeps it as the cached feed and hands the
 * wallpapers to the listener. Without a url or on a failed download the listener is not called.
 */
public class LiveWallpaperFetchTask extends AsyncTask<Void, Void, ArrayList> {
    private final Context context;
    public WallpaperListCallback listener;

    public LiveWallpaperFetchTask(Context context) {
        this.context = context.getApplicationContext();
    }

    private static File cacheFile(Context context) {
        return new File(context.getFilesDir(), "live_wallpaper_feed.json");
    }

    /** The feed as last downloaded; throws when there is none. */
    public static String readCachedJson(Context context) throws Exception {
        return new String(Files.readAllBytes(cacheFile(context).toPath()), StandardCharsets.UTF_8);
    }

    /** Adds the feed's wallpapers of a category (all of them for a null category) to items. */
    public static void parseWallpapers(JSONObject feed, ArrayList items, String category) {
        JSONArray list = feed.optJSONArray("wallpapers");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            JSONArray categories = json.optJSONArray("categories");
            WallpaperItem item = new WallpaperItem();
            item.name = json.optString("name");
            item.thumbnailUrl = json.optString("thumbnail");
            item.imageUrl = json.optString("image");
            item.videoUrl = json.optString("video");
            item.categories = new String[categories == null ? 0 : categories.length()];
            boolean inCategory = category == null;
            for (int c = 0; c < item.categories.length; c++) {
                item.categories[c] = categories.optString(c);
                inCategory |= item.categories[c].equals(category);
            }
            if (inCategory) {
                items.add(item);
            }
        }
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        String url = PreferenceManager.getDefaultSharedPreferences(this.context).getString("live_wallpaper_feed_url", null);
        if (url == null) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            ArrayList all = new ArrayList();
            parseWallpapers(new JSONObject(json), all, null);
            Files.write(cacheFile(this.context).toPath(), json.getBytes(StandardCharsets.UTF_8));
            return all;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList all) {
        if (all != null && this.listener != null) {
            this.listener.loadWallpapers(all, all);
        }
    }
}
