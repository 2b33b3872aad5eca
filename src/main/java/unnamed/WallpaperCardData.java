package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * The customization screen's wallpaper card strip: its wallpapers, the preview drawable of each
 * (may be fewer), and the view the cards share the width of.
 */
public class WallpaperCardData {
    public final Context context;
    public final Context inflaterContext;
    public final View container;
    public final ArrayList wallpapers = new ArrayList();
    public final ArrayList<Integer> previewResIds = new ArrayList<>();

    public WallpaperCardData(Context context, Context inflaterContext, View container) {
        this.context = context;
        this.inflaterContext = inflaterContext;
        this.container = container;
    }
}
