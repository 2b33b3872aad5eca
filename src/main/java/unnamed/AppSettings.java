package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's switches, read for a context; isEnabled is the "preview_enabled" switch (on by default). */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings(null);
    private final Context context;

    private AppSettings(Context context) {
        this.context = context;
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public AppSettings forContext(Context context) {
        return new AppSettings(context);
    }

    public boolean isEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("preview_enabled", true);
    }
}
