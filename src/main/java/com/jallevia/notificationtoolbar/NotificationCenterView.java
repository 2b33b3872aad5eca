package com.jallevia.notificationtoolbar;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.FrameLayout;

import unnamed.UiTaskRunnable;

/**
 * The notification center overlay. Its background is the middle of the current wallpaper, cut to
 * its size whenever the size changes (UiTaskRunnable kind 1). Closing it fades it out.
 */
public class NotificationCenterView extends FrameLayout {
    public BitmapDrawable blurWallpaper;
    public WindowManager windowManager;

    public NotificationCenterView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new UiTaskRunnable(this, 1));
    }

    /** Shows the notification center, or closes it with a fade. */
    public void setExpanded(boolean expanded) {
        if (expanded) {
            setAlpha(1f);
        } else {
            close(true);
        }
    }

    /** Closes the notification center: faded out when animate, else at once. */
    public void close(boolean animate) {
        if (animate) {
            animate().alpha(0f).setDuration(200).start();
        } else {
            setAlpha(0f);
        }
    }
}
