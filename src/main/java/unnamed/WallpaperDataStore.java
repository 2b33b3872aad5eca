package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The saved live-wallpaper lists, the user's own ("mine") and the favourites, kept as the text the
 * live pages send; an update may tell the other screens with a broadcast (the receiving screen
 * passes false, so the change is not sent back).
 */
public final class WallpaperDataStore {
    private WallpaperDataStore() {
    }

    public static void updateMineData(Context context, String data, boolean broadcast) {
        save(context, "mine_wallpaper_data", "action_mine_data_change", data, broadcast);
    }

    public static void updateFavoriteData(Context context, String data, boolean broadcast) {
        save(context, "favorite_wallpaper_data", "action_favorite_data_change", data, broadcast);
    }

    private static void save(Context context, String key, String action, String data, boolean broadcast) {
        context.getSharedPreferences("live_wallpaper_data", Context.MODE_PRIVATE).edit().putString(key, data).apply();
        if (broadcast) {
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            intent.putExtra("extra_wallpaper_data", data);
            context.sendBroadcast(intent);
        }
    }
}
