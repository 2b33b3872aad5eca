package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The theme detail screen's collapsing header (the preview list and the theme's name, size and likes).
 */
public class ThemeAppBarLayout extends AppBarLayout {
    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
