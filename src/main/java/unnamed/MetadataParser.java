package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

/**
 * Reads what the system tells about wallpapers.
 */
public final class MetadataParser {
    private MetadataParser() {
    }

    /** Whether the current live wallpaper is this app's service of the given class name. */
    public static boolean isLiveWallpaperSet(Context context, String serviceName) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && context.getPackageName().equals(info.getPackageName())
                && info.getServiceName().endsWith("." + serviceName);
    }
}
