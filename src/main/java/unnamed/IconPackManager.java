package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.wallpaper.util.IconAdapterBeanV2;
import com.google.gson.Gson;
import com.lib.request.Request;

import java.io.File;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The colour icon packs on offer: the list bundled with the app (assets/color_iconpack.json, a
 * JSON array) or the icons of a zip pack, handed to a consumer on the main thread; and the icon
 * studio's decoration images among the app's drawables.
 */
public class IconPackManager {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Gson gson = new Gson();
    /** Whether a config that names a zip is fetched as a zip pack. */
    public boolean zipPackEnabled = true;

    public IconPackManager(Context context) {
        this.context = context;
    }

    /** The drawable called name among package packageName's resources, or null when there is none. */
    public Drawable getIconDrawable(Resources res, String packageName, String name, Resources.Theme theme) {
        int id = res.getIdentifier(name, "drawable", packageName);
        return id == 0 ? null : res.getDrawable(id, theme);
    }

    /** The bundled list, or "" when the app has none. */
    public String loadDefaultData() throws IOException {
        try (InputStream in = this.context.getAssets().open("color_iconpack.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            return "";
        }
    }

    /**
     * Parses the list and hands its entries to the consumer on the main thread (CallbackRunnable
     * kind 10, which drops an empty list).
     */
    public void applyData(String json, ItemListConsumer consumer) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.get(i));
        }
        this.handler.post(new CallbackRunnable(10, consumer, items));
    }

    /** Loads the list from the URL in the setting color_iconpack_url, or the bundled one. */
    public void load(ItemListConsumer listener) {
        String url = PreferenceManager.getDefaultSharedPreferences(this.context).getString("color_iconpack_url", null);
        if (url == null) {
            loadDefault(listener);
            return;
        }
        Request.Companion.loadJson(url, new IconPackLoadCallback(this, listener));
    }

    /** Hands the list in json to the listener, or the bundled list when json isn't one. */
    public void applyJson(String json, ItemListConsumer listener) {
        try {
            applyData(json, listener);
        } catch (JSONException e) {
            loadDefault(listener);
        }
    }

    /**
     * Reads the bundled list in the background; when it is empty the listener gets one blank
     * item.
     */
    public void loadDefault(ItemListConsumer listener) {
        new Thread(new CallbackRunnable(12, this, listener), "IconPackManager").start();
    }

    /**
     * Fetches the zip the config names into the app's files, then unpacks it into color_iconpack and
     * offers its icons (their names), or the bundled list when it can't be read.
     */
    public static void downloadZipPack(IconPackManager manager, Context context, String json, ItemListConsumer listener) {
        String zipUrl = manager.gson.fromJson(json, IconAdapterBeanV2.class).getZipUrl();
        File zip = new File(context.getFilesDir(), "color_iconpack.zip");
        Request.Companion.download(zipUrl, zip, new IconPackDownloadCallback(() -> {
            try {
                manager.handler.post(new CallbackRunnable(10, listener, ThemeUnzipTask.unzip(zip.getPath(), new File(context.getFilesDir(), "color_iconpack"))));
            } catch (IOException e) {
                manager.loadDefault(listener);
            }
            return kotlin.Unit.INSTANCE;
        }));
    }
}
