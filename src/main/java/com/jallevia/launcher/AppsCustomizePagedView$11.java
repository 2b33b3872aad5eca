package com.jallevia.launcher;

import java.util.HashSet;

/** Second pass of a badge refresh over the drawer (as Workspace$30). */
final class AppsCustomizePagedView$11 extends Workspace$28 {
    public AppsCustomizePagedView$11(final AppsCustomizePagedView content, final HashSet folders) {
        super(0, content.mLauncher.mWorkspace, null, null, folders);
    }
}
