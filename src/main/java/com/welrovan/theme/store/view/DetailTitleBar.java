package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title bar over the theme detail screen.
 */
public class DetailTitleBar extends FrameLayout {
    public DetailTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
