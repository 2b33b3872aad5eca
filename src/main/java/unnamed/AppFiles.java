package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Files of the system that the launcher looks at.
 */
public final class AppFiles {
    /**
     * The file the system keeps the current wallpaper of the first user in.
     */
    public static File getWallpaperFile() {
        return new File(Environment.getDataDirectory(), "system/users/0/wallpaper");
    }
}
