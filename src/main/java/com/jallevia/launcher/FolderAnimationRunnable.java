package com.jallevia.launcher;

/**
 * Work posted once a folder animation has ended, picked by kind: 0 (target Folder$6) focuses the
 * first shortcut of the opened folder.
 */
final class FolderAnimationRunnable implements Runnable {
    public final int kind;
    final Object target;

    public FolderAnimationRunnable(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            ((Folder$6) this.target).this$0.setFocusOnFirstChild();
        }
    }
}
