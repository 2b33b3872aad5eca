package com.jallevia.launcher.blur;

import android.content.Context;
import android.view.View;

/**
 * The veil over the launcher behind a quick-action menu: a plain dimming in place of a blur. The
 * menu that shows it last (owner) takes it away when it closes.
 */
public class LauncherRootBlurView extends View {
    public Object owner;

    public LauncherRootBlurView(final Context context) {
        super(context);
        setBackgroundColor(0x66000000);
    }
}
