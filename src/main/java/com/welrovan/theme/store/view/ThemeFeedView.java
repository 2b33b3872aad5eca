package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The theme store's feed of themes; its "more" opens the store on the theme tab.
 */
public class ThemeFeedView extends FrameLayout {

    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
