package unnamed;

import com.liveeffectlib.wallpaper.WallpaperItem;

/**
 * Checks wallpaper entries from the feed.
 */
public final class FeedbackParser {
    private FeedbackParser() {
    }

    /** An entry can be applied once it names a picture. */
    public static boolean isValid(WallpaperItem item) {
        return item != null && item.name != null && !item.name.isEmpty();
    }
}
