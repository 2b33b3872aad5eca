package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Themes an app icon for an icon-pack preview: the pack's own icon for the app (its appfilter entry)
 * when it has one, else the icon drawn on a round back in backColor, inset by a sixth of the back on
 * each side.
 */
public class IconThemer {
    public int backColor = 0xFFFFFFFF;
    /** The previewed pack's lists, or null. */
    public IconPackParser pack;

    /** The themed icon of the app named by label and key (its flattened component name). */
    public Drawable applyTheme(Context context, Drawable icon, String label, String key) {
        String packIcon = this.pack == null || this.pack.componentIcons == null ? null : this.pack.componentIcons.get("ComponentInfo{" + key + "}");
        int id = packIcon == null ? 0 : this.pack.resources.getIdentifier(packIcon, "drawable", this.pack.packageName);
        if (id != 0) {
            return this.pack.resources.getDrawable(id, null);
        }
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
