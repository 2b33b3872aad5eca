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

    /** The preference keeping the item's choice: an index of dock_gesture_actions. */
    private String key() {
        return "dock_gesture_up_" + this.mInfo.id;
    }

    public void showDockGesturesDialog() {
        final String key = key();
        new MaterialAlertDialogBuilder(this.mLauncher, DialogThemeResolver.getThemeResId(this.mLauncher)).setTitle(R.string.dock_gestures_title)
                .setSingleChoiceItems(R.array.dock_gesture_actions, Launcher.getPrefs(this.mLauncher).getInt(key, 0), (dialog, which) -> {
                    Launcher.getPrefs(this.mLauncher).edit().putInt(key, which).apply();
                    dialog.dismiss();
                }).show();
    }

    /** A swipe up on the item (Hotseat): opens the drawer, the notifications or the app search, as chosen. */
    void onSwipeUp() {
        switch (Launcher.getPrefs(this.mLauncher).getInt(key(), 0)) {
            case 1:
                this.mLauncher.showAllApps(true, true);
                break;
            case 2:
                // The status bar's expandNotificationsPanel is not in the public API.
                try {
                    final Object statusBar = this.mLauncher.getSystemService("statusbar");
                    statusBar.getClass().getMethod("expandNotificationsPanel").invoke(statusBar);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                this.mLauncher.onSearchRequested();
                break;
            default:
                break;
        }
    }
}
