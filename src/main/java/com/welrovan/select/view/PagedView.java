/*
 * Gives each child this view's full size and places the children side by side, so child i begins
 * at i times the width.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A horizontal row of pages, each as wide and high as this view.
 */
public class PagedView extends ViewGroup {
    public PagedView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            // With a width of 1080, page 2 spans x from 2160 to 3240, outside this view's own
            // bounds.
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
    }
}
