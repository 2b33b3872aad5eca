package unnamed;

/** A wallpaper of an installed theme pack and the local file it is copied to. */
public final class ThemeWallpaperItem {
    public final String packageName;
    public final String wallpaperPath;

    public ThemeWallpaperItem(String packageName, String wallpaperPath) {
        this.packageName = packageName;
        this.wallpaperPath = wallpaperPath;
    }
}
