package com.jallevia.launcher;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Second pass of a missed-count badge over the drawer (as Workspace$28). */
final class AppsCustomizePagedView$9 extends Workspace$28 {
    public AppsCustomizePagedView$9(final int missCount, final AppsCustomizePagedView content, final PackageKey key, final String packageName, final HashSet updated) {
        super(missCount, content.mLauncher.mWorkspace, key, packageName, updated);
    }
}
