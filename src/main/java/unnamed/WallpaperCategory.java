package unnamed;

import android.app.Activity;

/**
 * The wallpaper store's category section: its groups of wallpapers, shown in the given activity.
 */
public final class WallpaperCategory {
    public final Activity activity;
    public final WallpaperCategoryData data;

    public WallpaperCategory(Activity activity, WallpaperCategoryData data) {
        this.activity = activity;
        this.data = data;
    }
}
