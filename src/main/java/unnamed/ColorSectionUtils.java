package unnamed;

import android.content.Context;

import com.model.x.launcher.R;

/**
 * View helpers of the colour section, and a trace label helper of the font loading.
 */
public final class ColorSectionUtils {
    private ColorSectionUtils() {
    }

    /** How many colour options fit in one row. */
    public static int getColumnCount(Context context) {
        return context.getResources().getInteger(R.integer.icon_color_scheme_multi_size);
    }

    /** A trace section name within the platform's 127-character limit. */
    public static String traceLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
