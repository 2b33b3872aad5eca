package com.jallevia.launcher;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows the notification snapshots the notification listener hands to the launcher (message 3001)
 * in a strip at the top of the desktop.
 */
public class NotificationCloneManager {
    private final LinearLayout mStrip;

    NotificationCloneManager(final LinearLayout strip) {
        this.mStrip = strip;
    }

    public void addNotificationCloneBitmap(final Bitmap bitmap) {
        final ImageView image = new ImageView(this.mStrip.getContext());
        image.setImageBitmap(bitmap);
        this.mStrip.addView(image);
    }

    /** Removes the snapshot at index, if there is one. */
    public void removeNotificationCloneBitmap(final int index) {
        if (index >= 0 && index < this.mStrip.getChildCount()) {
            this.mStrip.removeViewAt(index);
        }
    }
}
