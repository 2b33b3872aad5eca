package com.jallevia.launcher;

import android.app.Activity;
import android.view.View;

/**
 * Click listener whose target and action are picked by kind: 4, the first-run tip over the
 * "add app icon" shortcut (target Launcher$3), is dismissed by a tap; 8, the close button of the
 * VIP page (target PrimeActivityShow), closes the page.
 */
final class Hotseat$3 implements View.OnClickListener {
    public final int kind;
    final Object target;

    public Hotseat$3(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 4:
                ((Launcher$3) this.target).val$layoutParent.removeView(view);
                break;
            case 8:
                ((Activity) this.target).finish();
                break;
        }
    }
}
