package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;

/**
 * An app offered in a picker: its key (the flattened component name) and whether it is chosen.
 */
public class AppEntry {
    public final String appKey;
    public boolean selected;
    /** The app's package and name, for pickers that list apps by name. */
    public String packageName;
    public String appName;
    /** For the app chooser: its title, icon, activity and user (UserHandleCompat's string form). */
    public String title;
    public Bitmap icon;
    public ComponentName componentName;
    public String userHandleStr;

    public AppEntry(String appKey) {
        this.appKey = appKey;
    }

    public AppEntry(String packageName, String appName) {
        this(packageName);
        this.packageName = packageName;
        this.appName = appName;
    }
}
