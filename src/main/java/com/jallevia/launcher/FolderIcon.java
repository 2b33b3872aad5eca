package com.jallevia.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A folder on the desktop or in the hotseat: a plain rounded square with the folder's title; a tap
 * opens the folder. Its badge is the sum of its shortcuts' counts.
 */
public class FolderIcon extends BubbleTextView {
    public final FolderInfo mInfo;

    public FolderIcon(final Context context, final FolderInfo info) {
        super(context);
        this.mInfo = info;
        final GradientDrawable icon = new GradientDrawable();
        icon.setColor(0x88FFFFFF);
        icon.setCornerRadius(Utilities.pxFromDp(12, getResources().getDisplayMetrics()));
        applyFromItemInfo(info, icon);
    }

    public void updateBadge() {
        int count = 0;
        for (final ShortcutInfo shortcut : this.mInfo.contents) {
            count += ((Launcher) getContext()).getBadgeCount(shortcut);
        }
        setBadgeCount(count);
    }
}
