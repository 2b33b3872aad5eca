package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/**
 * Second pass of a badge update: each folder icon whose folder the first pass put in updated shows
 * its shortcuts' counts again.
 */
class Workspace$28 implements Workspace.ItemOperator {
    final HashSet updated;

    public Workspace$28(final int missCount, final Workspace workspace, final PackageKey key, final String packageName, final HashSet updated) {
        this.updated = updated;
    }

    @Override
    public boolean evaluate(final ItemInfo info, final View view, final View parent) {
        if (view instanceof FolderIcon && this.updated.contains(info)) {
            ((FolderIcon) view).updateBadge();
        }
        return false;
    }
}
