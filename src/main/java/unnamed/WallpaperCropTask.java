/*
 * Wallpaper crop task whose rotation comes from the EXIF data of the file at filePath. The
 * constructor does not set filePath; it is a public field assigned separately.
 */
package unnamed;

import android.net.Uri;

import com.android.wallpaperpicker.WallpaperCropActivity;

public final class WallpaperCropTask
        extends WallpaperCropBase {
    public String filePath;

    @Override
    public final int getRotation() {
        return LauncherHelper2.getExifRotation(this.filePath);
    }

    public WallpaperCropTask(WallpaperCropActivity wallpaperCropActivity, Uri uri) {
        super(wallpaperCropActivity, uri);
    }
}
