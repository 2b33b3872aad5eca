package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The menu that slides in beside the launcher's pages.
 */
public class SlidingMenu extends RelativeLayout {
    public SlidingMenu(Context context) {
        super(context);
    }
}
