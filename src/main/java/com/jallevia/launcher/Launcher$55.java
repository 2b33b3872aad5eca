/*
 * Runnable that applies a miss count to the badges of items that match a package taken from flag,
 * in both the workspace and the apps drawer. flag is split on semicolons, needs at least two
 * parts, and only the first part is used as the match. Each container is skipped when it is null
 * or when the flag is null or too short.
 */
package com.jallevia.launcher;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

final class Launcher$55 implements Runnable
{
    final Launcher launcher;
    final String flag;
    final int missCount;
    
    public Launcher$55(final Launcher launcher, final String flag, final int missCount) {
        this.launcher = launcher;
        this.flag = flag;
        this.missCount = missCount;
    }
    
    @Override
    public final void run() {
        final Workspace mWorkspace = this.launcher.mWorkspace;
        String[] split;
        // For example, "a;b" gives two parts and the match "a", while a flag with no semicolon
        // gives one part and updates nothing.
        if (mWorkspace != null && this.flag != null && (split = this.flag.split(";")).length >= 2) {
            final PackageKey packageKey = new PackageKey(null);
            final HashSet updatedKeys = new HashSet<>();
            final int missCount = this.missCount;
            // Both passes share packageKey and updatedKeys, so whatever the first pass gathers is
            // visible to the second.
            mWorkspace.mapOverItems(true, new Workspace$27(missCount, mWorkspace, packageKey, split[0], updatedKeys));
            mWorkspace.mapOverItems(false, new Workspace$28(missCount, mWorkspace, packageKey, split[0], updatedKeys));
        }
        final AppsCustomizePagedView mAppsCustomizeContent = this.launcher.mAppsCustomizeContent;
        if (mAppsCustomizeContent != null && this.flag != null) {
            split = this.flag.split(";");
            if (split.length >= 2) {
                final PackageKey packageKey = new PackageKey(null);
                final HashSet updatedKeys = new HashSet<>();
                final int missCount = this.missCount;
                mAppsCustomizeContent.mapOverItems(true, new AppsCustomizePagedView$8(missCount, mAppsCustomizeContent, packageKey, split[0], updatedKeys));
                mAppsCustomizeContent.mapOverItems(false, new AppsCustomizePagedView$9(missCount, mAppsCustomizeContent, packageKey, split[0], updatedKeys));
            }
        }
    }
}
