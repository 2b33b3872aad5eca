/*
 * Dialog button handler that opens the launcher settings screen and then dismisses the dialog it
 * was given.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

final class Launcher$6 implements View.OnClickListener
{
    final Launcher launcher;
    final MaterialDialog dialog;
    
    public Launcher$6(final Launcher launcher, final MaterialDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        LauncherSetting.startLauncherSetting(this.launcher);
        this.dialog.dismiss();
    }
}
