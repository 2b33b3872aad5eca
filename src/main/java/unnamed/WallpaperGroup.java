package unnamed;

import java.util.List;

/**
 * One category of the wallpaper store and its WallpaperItems.
 */
public final class WallpaperGroup {
    public final List items;

    public WallpaperGroup(List items) {
        this.items = items;
    }
}
