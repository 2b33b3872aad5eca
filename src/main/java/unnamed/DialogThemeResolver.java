package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.model.x.launcher.R;

/**
 * Finds the dialog theme of a context's theme: index 2 of R.styleable.DialogTheme, or the default
 * Material dialog theme when the theme sets none.
 */
public final class DialogThemeResolver {
    public static int getThemeResId(final Context context) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.DialogTheme);
        try {
            final int theme = a.getResourceId(2, 0);
            return theme > 0 ? theme : R.style.Lib_M3_DayNight_Dialog;
        } finally {
            a.recycle();
        }
    }
}
