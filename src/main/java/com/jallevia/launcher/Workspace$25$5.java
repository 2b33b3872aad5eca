package com.jallevia.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jallevia.launcher.widget.QuickAction$onActionListener;

/**
 * When the undo hint of a removed item closes without an undo (confirm[0] still true), the item's
 * view leaves the desktop and the item leaves the launcher.
 */
final class Workspace$25$5 implements PopupWindow.OnDismissListener {
    private final boolean[] confirm;
    private final View view;
    private final DropTarget$DragObject dragObject;

    Workspace$25$5(final QuickAction$onActionListener action, final boolean[] confirm, final View toastView, final View view, final DropTarget$DragObject dragObject) {
        this.confirm = confirm;
        this.view = view;
        this.dragObject = dragObject;
    }

    @Override
    public void onDismiss() {
        if (this.confirm[0]) {
            removeFromDesktop(this.view, this.dragObject);
        }
    }

    /** Takes view off its page (or the hotseat) and its item (the view's tag) out of the launcher. */
    static void removeFromDesktop(final View view, final DropTarget$DragObject dragObject) {
        final Launcher launcher = (Launcher) view.getContext();
        final CellLayout page = launcher.mWorkspace.getParentCellLayoutForView(view);
        if (page != null) {
            page.removeView(view);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent().getParent()).removeView(view);
        }
        LauncherUtils.removeItem(launcher, dragObject, (ItemInfo) view.getTag());
    }
}
