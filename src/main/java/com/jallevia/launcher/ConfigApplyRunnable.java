package com.jallevia.launcher;

import com.android.customization.picker.data.config.LauncherResetConfig;

/**
 * Runnable picked by kind: 2 hands a reset config to its observer (Launcher$5) again, once the
 * workspace may have finished loading.
 */
final class ConfigApplyRunnable implements Runnable {
    public final int kind;
    final Object target;
    final Object value;

    public ConfigApplyRunnable(final int kind, final Object target, final Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((Launcher$5) this.target).onChanged((LauncherResetConfig) this.value);
                break;
        }
    }
}
