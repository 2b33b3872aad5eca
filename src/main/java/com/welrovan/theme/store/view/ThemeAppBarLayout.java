package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.CallbackDispatcher;

/**
 * The theme detail screen's collapsing header (the preview list and the theme's name, size and likes).
 * It keeps the window insets it fits and forgets its scroll ranges (invalidScrollRange) when they change.
 */
public class ThemeAppBarLayout extends AppBarLayout {
    public WindowInsetsCompat lastInsets;
    public final int invalidScrollRange = -1;
    public int totalScrollRange = -1;
    public int downPreScrollRange = -1;
    public int downScrollRange = -1;

    public ThemeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new CallbackDispatcher(this, 0));
    }
}
