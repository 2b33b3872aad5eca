package unnamed;

import android.content.Context;

import com.liveeffectlib.blooba.WaterDropItem;

/**
 * The "Blooba" water-drop live effect on a screen of width by height: its setup and the bubble
 * picture it draws.
 */
public class BloobaController {
    public final Context context;
    public final int width;
    public final int height;
    public WaterDropItem waterDrop = new WaterDropItem();
    public BitmapHolder bitmapHolder;

    public BloobaController(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }
}
