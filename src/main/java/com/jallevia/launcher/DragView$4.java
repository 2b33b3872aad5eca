package com.jallevia.launcher;

import android.provider.Settings;

/**
 * Deferred action, picked by kind: 2 repaints the drawer in its new colour (target Folder$3$1); the
 * overview buttons' (target Launcher$41) 10 adds a page, 11 opens the wallpaper picker, 12 the
 * system settings, 13 the launcher settings.
 */
final class DragView$4 implements Runnable {
    public final int kind;
    final Object target;

    public DragView$4(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((AppsCustomizeTabHost$6) ((Folder$3$1) this.target).owner).this$0.refreshBackground();
                break;
            case 10:
                ((Launcher$41) this.target).launcher.addEmptyPage();
                break;
            case 11:
                ((Launcher$41) this.target).launcher.startWallpaperPicker();
                break;
            case 12:
                ((Launcher$41) this.target).launcher.startSystemSettings(Settings.ACTION_SETTINGS);
                break;
            case 13:
                LauncherSetting.startLauncherSetting(((Launcher$41) this.target).launcher);
                break;
        }
    }
}
