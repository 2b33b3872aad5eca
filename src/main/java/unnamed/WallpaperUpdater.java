package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * A preview of the chosen live wallpaper; update() reads its pictures again.
 */
public class WallpaperUpdater {
    public final Context context;
    public ArrayList items = new ArrayList();

    public WallpaperUpdater(Context context) {
        this.context = context;
    }

    public void update() {
        this.items = WallpaperListBuilder.build(this.context,
                PrefsUtils.getPrefs(this.context).getInt("pref_live_wallpaper_type", 0), PrefsUtils.getLiveWallpaperKey(this.context));
    }
}
