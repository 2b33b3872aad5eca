package com.jallevia.launcher;

import android.provider.Settings;

/**
 * Deferred action of an overview button, picked by kind: 1 (target Launcher$41) picks an app widget
 * for the current page, 2 (target Launcher$45, a long-press on settings) opens the system's choice
 * of home app.
 */
final class DelayedAction implements Runnable {
    public final int kind;
    final Object target;

    public DelayedAction(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((Launcher$41) this.target).launcher.startPickAppWidget();
                break;
            case 2:
                ((Launcher) ((Launcher$45) this.target).target).startSystemSettings(Settings.ACTION_HOME_SETTINGS);
                break;
        }
    }
}
