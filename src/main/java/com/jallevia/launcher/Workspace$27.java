package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/**
 * First pass of a missed-count badge (Launcher$55): keeps missCount for packageName and shows it on
 * the package's icons; the folders holding such shortcuts go into updated for the second pass.
 */
class Workspace$27 implements Workspace.ItemOperator {
    final int missCount;
    final Workspace workspace;
    final PackageKey key;
    final String packageName;
    final HashSet updated;

    public Workspace$27(final int missCount, final Workspace workspace, final PackageKey key, final String packageName, final HashSet updated) {
        this.missCount = missCount;
        this.workspace = workspace;
        this.key = key;
        this.packageName = packageName;
        this.updated = updated;
    }

    @Override
    public boolean evaluate(final ItemInfo info, final View view, final View parent) {
        if (this.key.updateFromItemInfo(info) && this.key.mPackageName.equals(this.packageName)) {
            this.workspace.mLauncher.mBadgeCounts.put(new PackageKey(this.packageName), this.missCount);
            if (view instanceof BubbleTextView) {
                ((BubbleTextView) view).setBadgeCount(this.missCount);
            }
            if (parent instanceof FolderIcon) {
                this.updated.add(((FolderIcon) parent).mInfo);
            }
        }
        return false;
    }
}
