package com.jallevia.launcher;

import android.view.ViewGroup;

/**
 * Layout params of a workspace page. disableVisible marks a page the user hid: it stays in overview
 * but paging on the desktop skips it.
 */
public class PagedView$LayoutParams extends ViewGroup.LayoutParams {
    public boolean disableVisible;

    public PagedView$LayoutParams(final int width, final int height) {
        super(width, height);
    }
}
