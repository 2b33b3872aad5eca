/*
 * Hands out one shared injector. Its forContext wraps a context in a Settings object, which reads
 * the wallpaper-colour switch from the default shared preferences on each call, so a changed
 * preference shows at once.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Gives the customization settings of a context.
 */
public final class CustomizationInjector {
    private static final CustomizationInjector INSTANCE = new CustomizationInjector();

    public static CustomizationInjector getInstance() {
        return INSTANCE;
    }

    public Settings forContext(Context context) {
        return new Settings(context);
    }

    /** Whether the theme colours follow the wallpaper ("pref_wallpaper_color_enabled"). */
    public static final class Settings {
        private final Context context;

        Settings(Context context) {
            this.context = context;
        }

        public boolean isEnabled() {
            // Defaults to true: colours follow the wallpaper until the preference is stored as
            // false.
            return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_wallpaper_color_enabled", true);
        }
    }
}
