package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * The view of one of the launcher's own ("KK") widgets on the desktop.
 */
public class LauncherKKWidgetHostView extends FrameLayout {
    private BroadcastReceiver wallpaperReceiver;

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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.wallpaperReceiver = new PrimeActivityShow$4(this, 1);
        ContextCompat.registerReceiver(getContext(), this.wallpaperReceiver,
                new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.wallpaperReceiver != null) {
            getContext().unregisterReceiver(this.wallpaperReceiver);
            this.wallpaperReceiver = null;
        }
    }
}
