package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/**
 * First pass of a badge refresh (Launcher$56): icons of the packages in keys show the count the
 * launcher keeps; the folders holding such shortcuts go into folders for the second pass.
 */
class Workspace$29 implements Workspace.ItemOperator {
    final PackageKey key;
    final HashSet keys;
    final HashSet folders;

    public Workspace$29(final PackageKey key, final HashSet keys, final HashSet folders) {
        this.key = key;
        this.keys = keys;
        this.folders = folders;
    }

    @Override
    public boolean evaluate(final ItemInfo info, final View view, final View parent) {
        if (this.key.updateFromItemInfo(info) && this.keys.contains(this.key)) {
            if (view instanceof BubbleTextView) {
                ((BubbleTextView) view).applyBadgeState();
            }
            if (parent instanceof FolderIcon) {
                this.folders.add(((FolderIcon) parent).mInfo);
            }
        }
        return false;
    }
}
