package unnamed;

import android.graphics.Bitmap;

/**
 * One icon of an icon-pack preview: the app's own icon, its label and component key, and the icon
 * as the pack themes it.
 */
public class ThemeIconItem {
    public Bitmap bitmap;
    public String label;
    public String key;
    public Bitmap themedIcon;
}
