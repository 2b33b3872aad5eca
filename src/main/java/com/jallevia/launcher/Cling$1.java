package com.jallevia.launcher;

import android.widget.PopupWindow;

/**
 * A delayed step of a short-lived hint: kind 18 closes the popup (the undo hint of a removed item).
 */
final class Cling$1 implements Runnable {
    private final PopupWindow popup;
    private final int kind;

    Cling$1(final PopupWindow popup, final int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 18) {
            this.popup.dismiss();
        }
    }
}
