package com.jallevia.launcher;

import com.jallevia.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** First pass of a badge refresh over the drawer's icons (as Workspace$29). */
final class AppsCustomizePagedView$10 extends Workspace$29 {
    public AppsCustomizePagedView$10(final PackageKey key, final HashSet keys, final HashSet folders) {
        super(key, keys, folders);
    }
}
