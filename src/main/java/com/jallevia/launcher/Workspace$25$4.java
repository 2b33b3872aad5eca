/*
 * Click listener that dismisses its MaterialDialog when built with kind 0.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

/**
 * A dialog's Cancel button (kind 0): closes the dialog.
 */
final class Workspace$25$4 implements View.OnClickListener {
    private final MaterialDialog dialog;
    private final int kind;

    Workspace$25$4(final MaterialDialog dialog, final int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(final View v) {
        // With any other kind, a click does nothing.
        if (this.kind == 0) {
            this.dialog.dismiss();
        }
    }
}
