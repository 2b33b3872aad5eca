/*
 * Observer of LauncherResetConfig values that applies each new config to the Launcher at most
 * once. A config is ignored when it is null or when its timestamp is not newer than the last one
 * applied. While the workspace loader is still loading, the config is posted again after 500 ms
 * instead. Otherwise its timestamp is recorded and the config is applied.
 */
package com.jallevia.launcher;

import com.android.customization.picker.data.config.LauncherResetConfig;

import java.util.Objects;

import androidx.lifecycle.Observer;

final class Launcher$5 implements Observer
{
    final Launcher launcher;
    
    public Launcher$5(final Launcher launcher) {
        this.launcher = launcher;
    }
    
    public final void onChanged(final LauncherResetConfig launcherResetConfig) {
        if (launcherResetConfig == null) {
            return;
        }
        if (launcherResetConfig.getTimestamp() <= Launcher.getLastResetTimestamp(this.launcher)) {
            launcherResetConfig.getTimestamp();
            return;
        }
        if (Launcher.getWorkspaceLoader(this.launcher) != null && Launcher.getWorkspaceLoader(this.launcher).isLoadingWorkspace()) {
            // Retry later while the workspace is still loading
            this.launcher.mHandler.postDelayed(new ConfigApplyRunnable(2, this, launcherResetConfig), 500L);
            return;
        }
        launcherResetConfig.getWidgets().size();
        Objects.toString(launcherResetConfig.getLayoutGravity());
        launcherResetConfig.getTimestamp();
        // The timestamp is recorded before applying, so a repeat delivery of the same config fails
        // the timestamp check above and is skipped.
        Launcher.setLastResetTimestamp(this.launcher, launcherResetConfig.getTimestamp());
        Launcher.applyLauncherResetConfig(this.launcher, launcherResetConfig);
    }
    
    @Override
    public final void onChanged(final Object value) {
        onChanged((LauncherResetConfig) value);
    }
}
