package com.jallevia.launcher;

import android.view.animation.OvershootInterpolator;

/**
 * Eases in past the end and back, as the desktop's pop-in animations do.
 */
public class SmoothPagedView$OvershootInterpolator extends OvershootInterpolator {
    public SmoothPagedView$OvershootInterpolator() {
        super(1.3f);
    }
}
