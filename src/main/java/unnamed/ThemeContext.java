package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * A context that answers with themeOverride as its theme, when one is set.
 */
public final class ThemeContext extends ContextWrapper {
    public Resources.Theme themeOverride;

    public ThemeContext(Context base) {
        super(base);
    }

    @Override
    public Resources.Theme getTheme() {
        return this.themeOverride != null ? this.themeOverride : super.getTheme();
    }
}
