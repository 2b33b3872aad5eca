package unnamed;

import android.content.Context;

import com.iconlib.edit.studio.bean.Shadow;
import com.iconlib.edit.studio.bean.Stroke;

/**
 * The icon editor's shadow and stroke options, and their saving into "icon_editor_prefs".
 */
public final class EditorPrefs {
    public static final Shadow shadow = new Shadow();
    public static final Stroke stroke = new Stroke();

    private EditorPrefs() {
    }

    public static void save(Context context) {
        context.getSharedPreferences("icon_editor_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("shadow_enabled", shadow.enabled).putBoolean("stroke_enabled", stroke.enabled).apply();
    }
}
