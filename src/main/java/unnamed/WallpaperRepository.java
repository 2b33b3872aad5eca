package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The wallpapers kept on this device: one image file each in wallpaperDir.
 */
public final class WallpaperRepository {
    public static final String wallpaperDir = StoragePaths.themeDir + "wallpaper/";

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
}
