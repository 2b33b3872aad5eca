package unnamed;

import android.content.Context;

import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.bean.Logo;

/**
 * The icon being edited in the icon studio, and the saving of its logo's effect switches into
 * "icon_editor_prefs".
 */
public final class EditorPrefs {
    public static IconConfig iconConfig = new IconConfig();

    private EditorPrefs() {
    }

    public static void save(Context context) {
        Logo logo = iconConfig.getLogo();
        context.getSharedPreferences("icon_editor_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("inner_shadow_enabled", logo.getInnerShadow().isEnabled())
                .putBoolean("shadow_enabled", logo.getShadow().isEnabled())
                .putBoolean("stroke_enabled", logo.getStroke().isEnabled()).apply();
    }
}
