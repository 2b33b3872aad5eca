package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.widget.QuickAction$onActionListener;

/**
 * The Remove button of the dialog that confirms removing an app's icon: takes the view off the
 * desktop and the item out of the launcher, then closes the dialog.
 */
final class Workspace$25$3 implements View.OnClickListener {
    private final View view;
    private final DropTarget$DragObject dragObject;
    private final MaterialDialog dialog;

    Workspace$25$3(final QuickAction$onActionListener action, final View view, final DropTarget$DragObject dragObject, final MaterialDialog dialog) {
        this.view = view;
        this.dragObject = dragObject;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        Workspace$25$5.removeFromDesktop(this.view, this.dragObject);
        this.dialog.dismiss();
    }
}
