package unnamed;

import android.content.Context;

/**
 * The wallpapers the user likes: a liked mark per wallpaper, kept in the app's preferences.
 */
public final class WallpaperRepository {
    private static final String PREFS = "wallpaper_likes";

    private WallpaperRepository() {
    }

    /** Whether the wallpaper of this id is marked liked. */
    public static boolean isFavorite(Context context, String id) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(id, false);
    }

    /** Marks the wallpaper of this id liked or not. */
    public static void saveLikeState(Context context, String id, boolean liked) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(id, liked).apply();
    }
}
