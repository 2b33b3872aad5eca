package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The wallpapers kept on this device, one image file each in wallpaperDir, and the wallpapers the
 * user likes: a liked mark per wallpaper, kept in the app's preferences. The store's wallpaper list
 * is cached in wallpaper_cache.json and, once parsed, in cachedWallpapers.
 */
public final class WallpaperRepository {
    public static final String wallpaperDir = StoragePaths.themeDir + "wallpaper/";
    /** Sent (to this app) when a wallpaper of wallpaperDir was saved or deleted. */
    public static final String ACTION_CHANGED = "com.welrovan.theme_WALLPAPER_LOCAL_ACTION";
    private static final String PREFS = "wallpaper_likes";
    public static final ArrayList cachedWallpapers = new ArrayList();

    private WallpaperRepository() {
    }

    /** Makes the wallpaper folder if it is missing. */
    public static void initialize() {
        new File(wallpaperDir).mkdirs();
    }

    /** One LabelTriple per wallpaper file (name, and url its path), the newest first. */
    public static ArrayList loadWallpapers() {
        ArrayList wallpapers = new ArrayList();
        File[] files = new File(wallpaperDir).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                LabelTriple wallpaper = new LabelTriple();
                wallpaper.name = file.getName();
                wallpaper.url = file.getPath();
                wallpapers.add(wallpaper);
            }
        }
        return wallpapers;
    }

    /** Whether the wallpaper of this id is marked liked. */
    public static boolean isFavorite(Context context, String id) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(id, false);
    }

    /** Marks the wallpaper of this id liked or not. */
    public static void saveLikeState(Context context, String id, boolean liked) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(id, liked).apply();
    }

    /** The names of the wallpapers in the user's liked list. */
    private static Set<String> likedList(Context context) {
        return new HashSet<>(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet("liked_list", new HashSet<>()));
    }

    /** Puts the wallpaper in the user's liked list. */
    public static void addLiked(Context context, ThemeInfo wallpaper) {
        Set<String> liked = likedList(context);
        liked.add(wallpaper.name);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet("liked_list", liked).apply();
    }

    /** Takes the wallpaper out of the user's liked list. */
    public static void removeLiked(Context context, ThemeInfo wallpaper) {
        Set<String> liked = likedList(context);
        liked.remove(wallpaper.name);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet("liked_list", liked).apply();
    }

    /** The cached store list, or null when there is none. */
    public static String readCache() {
        try {
            return new String(Files.readAllBytes(new File(wallpaperDir, "wallpaper_cache.json").toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The wallpapers of a store list ([{id, image, count, badge}]); they become cachedWallpapers. */
    public static ArrayList parse(String json) {
        ArrayList wallpapers = new ArrayList();
        try {
            JSONArray list = new JSONArray(json);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                wallpapers.add(new WallpaperItem(item.optString("id"), item.optString("image"), item.optInt("count"), item.optBoolean("badge")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (cachedWallpapers) {
            cachedWallpapers.clear();
            cachedWallpapers.addAll(wallpapers);
        }
        return wallpapers;
    }
}
