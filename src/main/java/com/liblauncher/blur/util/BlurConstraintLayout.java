/*
 * A ConstraintLayout built from XML attributes that sets a new BlurDrawable as its own background,
 * so its children draw over that backdrop.
 */
package com.liblauncher.blur.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BlurDrawable;

/**
 * A layout drawn over a frosted (BlurDrawable) background.
 */
public class BlurConstraintLayout extends ConstraintLayout {
    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new BlurDrawable());
    }
}
