package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The colour customization: its source is the system setting "theme_customization_overlay_packages"
 * (JSON of the applied overlay packages), read when the manager is made.
 */
public final class ColorOptionManager implements OptionManager {
    public static final String SETTING = "theme_customization_overlay_packages";
    public final String source;

    public ColorOptionManager(Context context) {
        this.source = Settings.Secure.getString(context.getContentResolver(), SETTING);
    }
}
