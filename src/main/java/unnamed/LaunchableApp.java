package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An app that the control centre can hold: its label, icon and launch intent.
 */
public final class LaunchableApp {
    public final CharSequence title;
    public final Drawable icon;
    public final Intent component;

    public LaunchableApp(CharSequence title, Drawable icon, Intent component) {
        this.title = title;
        this.icon = icon;
        this.component = component;
    }
}
