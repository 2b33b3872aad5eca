package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.bean.Logo;

/**
 * The icon being edited in the icon studio (the studio's own config, attached when it opens), and
 * its logo's effect switches kept in "icon_editor_prefs", which the studio gets back on opening.
 */
public final class EditorPrefs {
    public static IconConfig iconConfig = new IconConfig();

    private EditorPrefs() {
    }

    /** Makes config the icon being edited, with the effect switches kept last. */
    public static void attach(Context context, IconConfig config) {
        SharedPreferences prefs = context.getSharedPreferences("icon_editor_prefs", Context.MODE_PRIVATE);
        Logo logo = config.getLogo();
        logo.getInnerShadow().setEnabled(prefs.getBoolean("inner_shadow_enabled", logo.getInnerShadow().isEnabled()));
        logo.getShadow().setEnabled(prefs.getBoolean("shadow_enabled", logo.getShadow().isEnabled()));
        logo.getStroke().setEnabled(prefs.getBoolean("stroke_enabled", logo.getStroke().isEnabled()));
        iconConfig = config;
    }

    public static void save(Context context) {
        Logo logo = iconConfig.getLogo();
        context.getSharedPreferences("icon_editor_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("inner_shadow_enabled", logo.getInnerShadow().isEnabled())
                .putBoolean("shadow_enabled", logo.getShadow().isEnabled())
                .putBoolean("stroke_enabled", logo.getStroke().isEnabled()).apply();
    }
}
