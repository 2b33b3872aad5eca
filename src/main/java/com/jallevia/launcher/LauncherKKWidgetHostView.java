package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of one of the launcher's own ("KK") widgets on the desktop.
 */
public class LauncherKKWidgetHostView extends FrameLayout {
    public LauncherKKWidgetHostView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called (through PrimeActivityShow$4 kind 1) when the system wallpaper changes: the widget
     * redraws, so colours taken from the wallpaper follow it.
     */
    public void onWallpaperChange() {
        invalidate();
    }
}
