package com.jallevia.launcher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

import unnamed.DialogThemeResolver;

/**
 * The swipe gesture of a dock item: what a swipe up on it does, picked in a dialog and kept for the
 * item.
 */
public class DockGesturesInfo {
    private final Launcher mLauncher;
    private final ItemInfo mInfo;

    public DockGesturesInfo(final Launcher launcher, final ItemInfo info) {
        this.mLauncher = launcher;
        this.mInfo = info;
    }

    public void showDockGesturesDialog() {
        final String key = "dock_gesture_up_" + this.mInfo.id;
        new MaterialAlertDialogBuilder(this.mLauncher, DialogThemeResolver.getThemeResId(this.mLauncher)).setTitle(R.string.dock_gestures_title)
                .setSingleChoiceItems(R.array.dock_gesture_actions, Launcher.getPrefs(this.mLauncher).getInt(key, 0), (dialog, which) -> {
                    Launcher.getPrefs(this.mLauncher).edit().putInt(key, which).apply();
                    dialog.dismiss();
                }).show();
    }
}
