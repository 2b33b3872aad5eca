package unnamed;

import android.net.Uri;

import com.android.wallpaperpicker.WallpaperCropActivity;

/**
 * An image the wallpaper crop screen loads: where it comes from, how far it is loaded (state 2 =
 * loaded) and how it is rotated.
 */
public abstract class WallpaperCropBase {
    public final WallpaperCropActivity activity;
    public final Uri uri;
    public int state;

    public WallpaperCropBase(WallpaperCropActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /** Clockwise rotation of the stored image, in degrees. */
    public abstract int getRotation();
}
