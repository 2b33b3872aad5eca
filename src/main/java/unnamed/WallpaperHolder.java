package unnamed;

import android.content.Context;

/**
 * The running parallax live wallpaper and the app context it reads its settings from.
 */
public class WallpaperHolder {
    public final Context appContext;
    public final Parallax parallax = new Parallax();

    public WallpaperHolder(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
