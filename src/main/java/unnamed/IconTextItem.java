package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One row of an icon-and-label list, as ItemArrayAdapter shows it.
 */
public final class IconTextItem {
    public final CharSequence label;
    public final Drawable icon;

    public IconTextItem(CharSequence label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }
}
