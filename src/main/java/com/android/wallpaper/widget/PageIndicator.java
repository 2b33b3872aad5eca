package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dots under a paged option grid: one per page, the current one bright.
 */
public class PageIndicator extends com.jallevia.launcher.PageIndicator {
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumPages(int numPages) {
        setPageCount(numPages);
    }

    /** Marks the page nearest to location as the current one. */
    public void setLocation(float location) {
        setCurrentPage(Math.round(location));
    }
}
