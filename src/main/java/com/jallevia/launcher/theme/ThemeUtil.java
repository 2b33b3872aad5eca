package com.jallevia.launcher.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Colours of the launcher's theme.
 */
public final class ThemeUtil {
    /** The accent colour of context's theme. */
    public static int getColorAttr(final Context context) {
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }
}
