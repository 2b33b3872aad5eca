package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One page of the desktop, or the hotseat's row: a grid of mCountX by mCountY cells. Its one child,
 * a ShortcutAndWidgetContainer, holds the item views; mOccupied marks the cells they cover.
 */
public class CellLayout extends ViewGroup {
    public final int mCountX;
    public final int mCountY;
    public final boolean[][] mOccupied;
    final ShortcutAndWidgetContainer mShortcutsAndWidgets;
    private boolean mItemPlacementDirty;

    public CellLayout(final Context context, final int countX, final int countY) {
        super(context);
        this.mCountX = countX;
        this.mCountY = countY;
        this.mOccupied = new boolean[countX][countY];
        this.mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context);
        addView(this.mShortcutsAndWidgets);
    }

    public int getCountX() {
        return this.mCountX;
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return this.mShortcutsAndWidgets;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // In a ScrollView (an open folder) the grid is as tall as its params ask, not as the view.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && getLayoutParams() != null && getLayoutParams().height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY);
        }
        final int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        this.mShortcutsAndWidgets.setCellDimensions(width / this.mCountX, height / this.mCountY);
        this.mShortcutsAndWidgets.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        this.mShortcutsAndWidgets.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    /**
     * Adds child at the cell of lp if it fits the grid; childId, unless -1, becomes its view id.
     * markCells marks the covered cells occupied (tips lie over the grid without taking cells).
     */
    public boolean addViewToCellLayout(final View child, final int index, final int childId, final LayoutParams lp, final boolean markCells) {
        if (lp.cellX < 0 || lp.cellY < 0 || lp.cellX + lp.cellHSpan > this.mCountX || lp.cellY + lp.cellVSpan > this.mCountY) {
            return false;
        }
        if (childId != -1) {
            child.setId(childId);
        }
        this.mShortcutsAndWidgets.addView(child, index, lp);
        if (markCells) {
            markCells(lp.cellX, lp.cellY, lp, true);
        }
        return true;
    }

    /** Removes an item view (and frees its cells), or any other child. */
    @Override
    public void removeView(final View view) {
        if (view.getParent() == this.mShortcutsAndWidgets) {
            final LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (view.getTag() instanceof ItemInfo) {
                markCells(lp.cellX, lp.cellY, lp, false);
            }
            this.mShortcutsAndWidgets.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    /** Removes every item view and frees all cells. */
    void removeAllItems() {
        this.mShortcutsAndWidgets.removeAllViews();
        for (final boolean[] column : this.mOccupied) {
            java.util.Arrays.fill(column, false);
        }
    }

    private void markCells(final int cellX, final int cellY, final LayoutParams lp, final boolean value) {
        for (int x = cellX; x < cellX + lp.cellHSpan && x < this.mCountX; x++) {
            for (int y = cellY; y < cellY + lp.cellVSpan && y < this.mCountY; y++) {
                this.mOccupied[x][y] = value;
            }
        }
    }

    /** Finds the first vacant spanX by spanY area in reading order; its cell goes to cellXY if given. */
    public boolean findCellForSpan(final int spanX, final int spanY, final int[] cellXY) {
        for (int y = 0; y + spanY <= this.mCountY; y++) {
            for (int x = 0; x + spanX <= this.mCountX; x++) {
                if (isVacant(x, y, spanX, spanY)) {
                    if (cellXY != null) {
                        cellXY[0] = x;
                        cellXY[1] = y;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** Gives the item view child spanX by spanY cells from its cell, and saves that, if they are free. */
    public boolean resizeItem(final View child, final int spanX, final int spanY) {
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();
        final ItemInfo info = (ItemInfo) child.getTag();
        removeView(child);
        final boolean fits = lp.cellX + spanX <= this.mCountX && lp.cellY + spanY <= this.mCountY && isVacant(lp.cellX, lp.cellY, spanX, spanY);
        if (fits) {
            lp.cellHSpan = info.spanX = spanX;
            lp.cellVSpan = info.spanY = spanY;
            LauncherModel.updateItemInDatabase(getContext(), info);
        }
        addViewToCellLayout(child, -1, -1, lp, true);
        return fits;
    }

    /** Finds the first vacant cell in reading order into cellXY. */
    public boolean getVacantCell(final int[] cellXY) {
        return findCellForSpan(1, 1, cellXY);
    }

    boolean isVacant(final int cellX, final int cellY, final int spanX, final int spanY) {
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (this.mOccupied[x][y]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The item views, row by row from the top and left to right in a row. */
    public ArrayList<View> getAllChildInReadingOrder() {
        final ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < this.mShortcutsAndWidgets.getChildCount(); i++) {
            views.add(this.mShortcutsAndWidgets.getChildAt(i));
        }
        Collections.sort(views, (a, b) -> Integer.compare(readingIndex(a), readingIndex(b)));
        return views;
    }

    private int readingIndex(final View view) {
        final LayoutParams lp = (LayoutParams) view.getLayoutParams();
        return lp.cellY * this.mCountX + lp.cellX;
    }

    /**
     * Moves child to (cellX, cellY) at once: its params, its item (if permanent) and, with
     * adjustOccupied, the occupied cells of its whole span. The slide there is only animated.
     */
    public boolean animateChildToPosition(final View child, final int cellX, final int cellY, final int duration, final int delay, final boolean permanent, final boolean adjustOccupied) {
        if (child == null || child.getParent() != this.mShortcutsAndWidgets) {
            return false;
        }
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (adjustOccupied) {
            markCells(lp.cellX, lp.cellY, lp, false);
            markCells(cellX, cellY, lp, true);
        }
        final int oldX = lp.x;
        final int oldY = lp.y;
        lp.cellX = cellX;
        lp.cellY = cellY;
        if (permanent && child.getTag() instanceof ItemInfo) {
            ((ItemInfo) child.getTag()).cellX = cellX;
            ((ItemInfo) child.getTag()).cellY = cellY;
        }
        lp.setup(this.mShortcutsAndWidgets.mCellWidth, this.mShortcutsAndWidgets.mCellHeight);
        child.setTranslationX(oldX - lp.x);
        child.setTranslationY(oldY - lp.y);
        child.animate().translationX(0).translationY(0).setStartDelay(delay).setDuration(duration);
        this.mShortcutsAndWidgets.requestLayout();
        return true;
    }

    /** Set once items were moved only for show (not saved), so that revertState puts them back. */
    public void setItemPlacementDirty(final boolean dirty) {
        this.mItemPlacementDirty = dirty;
    }

    /** Puts every item view back at its item's saved cell, if placement is dirty. */
    public void revertState() {
        if (!this.mItemPlacementDirty) {
            return;
        }
        for (final boolean[] column : this.mOccupied) {
            java.util.Arrays.fill(column, false);
        }
        for (int i = 0; i < this.mShortcutsAndWidgets.getChildCount(); i++) {
            final View child = this.mShortcutsAndWidgets.getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getTag() instanceof ItemInfo) {
                lp.cellX = ((ItemInfo) child.getTag()).cellX;
                lp.cellY = ((ItemInfo) child.getTag()).cellY;
                markCells(lp.cellX, lp.cellY, lp, true);
            }
        }
        this.mShortcutsAndWidgets.requestLayout();
        this.mItemPlacementDirty = false;
    }

    /** A page the user hid is drawn dimmed (the workspace shows it only in overview). */
    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getLayoutParams() instanceof PagedView$LayoutParams && ((PagedView$LayoutParams) getLayoutParams()).disableVisible) {
            canvas.drawColor(0x88000000);
        }
    }

    /** Marks this page as the default page while the workspace is in overview. */
    public void setDefaultBg() {
        final GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x22FFFFFF);
        bg.setStroke(Utilities.pxFromDp(2, getResources().getDisplayMetrics()), 0xFFFFFFFF);
        setBackground(bg);
    }

    public void clearDefaultBg() {
        setBackground(null);
    }

    /** The cell, span and (once laid out) pixel frame of an item view on the grid. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;
        int x;
        int y;

        public LayoutParams(final int cellX, final int cellY, final int cellHSpan, final int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }

        void setup(final int cellWidth, final int cellHeight) {
            this.width = this.cellHSpan * cellWidth;
            this.height = this.cellVSpan * cellHeight;
            this.x = this.cellX * cellWidth;
            this.y = this.cellY * cellHeight;
        }
    }
}
