package com.jallevia.launcher;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** First pass of a missed-count badge over the drawer's icons (as Workspace$27 does on the desktop). */
final class AppsCustomizePagedView$8 extends Workspace$27 {
    public AppsCustomizePagedView$8(final int missCount, final AppsCustomizePagedView content, final PackageKey key, final String packageName, final HashSet updated) {
        super(missCount, content.mLauncher.mWorkspace, key, packageName, updated);
    }
}
