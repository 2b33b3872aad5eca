package unnamed;

/**
 * A wallpaper found by the theme store's search: its id, image, download count, whether it wears
 * a badge, and whether the user has marked it a favourite.
 */
public final class WallpaperItem {
    public final String id;
    public final String imageUrl;
    public final int count;
    public final boolean showBadge;
    public boolean favorite;

    public WallpaperItem(String id, String imageUrl, int count, boolean showBadge) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.count = count;
        this.showBadge = showBadge;
    }
}
