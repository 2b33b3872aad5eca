package unnamed;

import java.util.List;

/**
 * The wallpaper store's categories, as groups of wallpapers.
 */
public final class WallpaperCategoryData {
    public final List groups;

    public WallpaperCategoryData(List groups) {
        this.groups = groups;
    }
}
