package unnamed;

import java.util.ArrayList;

/** Gets the live wallpapers a feed download brought (the items to show, and the whole feed). */
public interface WallpaperListCallback {
    void loadWallpapers(ArrayList categoryItems, ArrayList allItems);
}
