/*
 * Holds the item views of one grid and positions each one from its CellLayout.LayoutParams.
 * setCellDimensions needs to run before measuring, because onMeasure hands the stored cell size to
 * each params' setup before reading its width and height. onLayout then places each child at the
 * params' x and y.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The child of a CellLayout that holds its item views, each placed by its CellLayout.LayoutParams
 * on the layout's grid.
 */
public class ShortcutAndWidgetContainer extends ViewGroup {
    int mCellWidth;
    int mCellHeight;

    public ShortcutAndWidgetContainer(final Context context) {
        super(context);
    }

    void setCellDimensions(final int cellWidth, final int cellHeight) {
        this.mCellWidth = cellWidth;
        this.mCellHeight = cellHeight;
    }

    /** The item view covering cell (x, y), or null. */
    public View getChildAt(final int x, final int y) {
        // Linear scan. A child covers columns cellX up to, but not including, cellX + cellHSpan,
        // so a 2x1 item at (1, 0) answers for (1, 0) and (2, 0). If children overlap, the first in
        // child order wins.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            lp.setup(this.mCellWidth, this.mCellHeight);
            // EXACTLY forces each child to the params' pixel size, whatever the child would ask
            // for.
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        }
        // The container takes the full size its parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            // Positions come from the params relative to this container; the l, t, r and b
            // arguments are not used.
            child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
        }
    }
}
