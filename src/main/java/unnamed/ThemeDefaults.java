package unnamed;

import android.content.Context;

import com.model.x.launcher.R;

/**
 * What a theme shows when it has no preview of its own.
 */
public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    /** The drawable shown for a theme without a preview. */
    public static int previewResId(Context context) {
        return R.drawable.theme_preview_default;
    }
}
