package com.jallevia.launcher;

import java.util.HashSet;

/**
 * Second pass of a badge refresh: the folder icons of folders the first pass collected.
 */
final class Workspace$30 extends Workspace$28 {
    public Workspace$30(final Workspace workspace, final HashSet folders) {
        super(0, workspace, null, null, folders);
    }
}
