package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The sliding menu's content page, which slides aside to show viewBehind. Its pages are 0 (menu
 * open to the left), 1 (content) and 2 (menu open to the right).
 */
public class CustomViewAbove extends FrameLayout {
    public CustomViewBehind viewBehind;

    public CustomViewAbove(Context context) {
        super(context);
    }
}
