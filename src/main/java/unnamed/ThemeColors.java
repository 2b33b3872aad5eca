package unnamed;

import androidx.core.graphics.ColorUtils;

/** Judges wallpaper colours for the widgets drawn over them. */
public final class ThemeColors {
    private static final ThemeColors INSTANCE = new ThemeColors();

    public static ThemeColors getInstance() {
        return INSTANCE;
    }

    /** Whether dark text reads better than light text on the colour. */
    public boolean isLight(ColorInfo info) {
        return ColorUtils.calculateLuminance(info.color) > 0.5;
    }
}
