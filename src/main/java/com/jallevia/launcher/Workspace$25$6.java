package com.jallevia.launcher;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The undo button of a removed item's hint: keeps the item (confirm[0] false), shows its view again
 * and closes the hint.
 */
final class Workspace$25$6 implements View.OnClickListener {
    private final boolean[] confirm;
    private final View view;
    private final PopupWindow popup;

    Workspace$25$6(final boolean[] confirm, final View view, final PopupWindow popup) {
        this.confirm = confirm;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        this.confirm[0] = false;
        this.view.setVisibility(View.VISIBLE);
        this.popup.dismiss();
    }
}
