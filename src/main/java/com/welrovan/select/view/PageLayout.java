/*
 * Lays children out as a countX by countY grid of equal cells inside the padding. onMeasure sizes
 * every child to exactly one cell, and onLayout places child i by its row and column. Children
 * past the grid's capacity are measured but never laid out.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of the app picker: lays its children out in a grid of countX columns and countY rows,
 * inside leftPadding and topPadding on each side.
 */
public class PageLayout extends ViewGroup {
    public int countX = 1;
    public int countY = 1;
    public int leftPadding;
    public int topPadding;

    public PageLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // countX and countY must be at least 1, or the division throws. For example, width 1080
        // with leftPadding 20 and countX 4 gives (1080 - 40) / 4 = 260.
        int cellWidth = Math.max(0, (width - 2 * this.leftPadding) / this.countX);
        int cellHeight = Math.max(0, (height - 2 * this.topPadding) / this.countY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With countX 4 and countY 5, only the first 20 children are placed.
        for (int i = 0; i < getChildCount() && i < this.countX * this.countY; i++) {
            View child = getChildAt(i);
            // For child 5 with countX 4, the column is 5 % 4 = 1 and the row is 5 / 4 = 1, so it
            // sits one cell right and one cell down.
            int left = this.leftPadding + (i % this.countX) * child.getMeasuredWidth();
            int top = this.topPadding + (i / this.countX) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
