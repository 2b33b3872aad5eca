package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Themes an app icon for an icon-pack preview: the icon is drawn on the pack's round back in
 * backColor, inset by a sixth of the back on each side.
 */
public class IconThemer {
    public int backColor = 0xFFFFFFFF;

    /** The themed icon of the app named by label and key. */
    public Drawable applyTheme(Context context, Drawable icon, String label, String key) {
        ShapeDrawable back = new ShapeDrawable(new OvalShape());
        back.getPaint().setColor(this.backColor);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        back.setIntrinsicWidth(size);
        back.setIntrinsicHeight(size);
        LayerDrawable themed = new LayerDrawable(new Drawable[]{back, icon});
        themed.setLayerInset(1, size / 6, size / 6, size / 6, size / 6);
        return themed;
    }
}
