/*
 * Measures every item at one column's width, takes the tallest as the shared cell height, and
 * places each item by its page and by its row and column within that page, shifted by scrollOffset
 * along the paging axis. Scrolling only moves scrollOffset, kept between 0 and the start of the
 * last page, and shifts the laid-out children. When a scroll settles, the offset is rounded to the
 * nearest page, and that page is reported if it changed. For vertical paging, the page size
 * depends on the cellHeight found by the last layout.
 */
package com.android.customization.model.color;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PageChangeListener;

/**
 * Lays options out in pages of rows x columns, filled row by row; orientation 1 puts the pages side
 * by side (scrolled horizontally), 0 one under the other. pageChangeListener hears the page shown
 * once a scroll settles.
 */
public class PageGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public final int rows;
    public final int columns;
    public final int orientation;
    public PageChangeListener pageChangeListener;
    /**
     * Pixels scrolled along the paging axis, counted from the start of page 0.
     */
    public int scrollOffset;
    /**
     * Tallest decorated item height from the last layout; it is 0 until onLayoutChildren runs.
     */
    private int cellHeight;
    /**
     * Starts at 0, so settling on page 0 first reports nothing.
     */
    private int currentPage;

    public PageGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.orientation == 1;
    }

    @Override
    public boolean canScrollVertically() {
        return this.orientation == 0;
    }

    public int getPageSize() {
        // Horizontal pages are as wide as the content area. Vertical pages are rows cells tall, so
        // 2 rows of 90px give 180.
        return this.orientation == 1 ? getWidth() - getPaddingLeft() - getPaddingRight() : this.cellHeight * this.rows;
    }

    public int getPageCount() {
        int perPage = this.rows * this.columns;
        // Ceiling division: 9 items at 2x4=8 per page give (9+7)/8 = 2 pages, and 0 items give 0.
        return (getItemCount() + perPage - 1) / perPage;
    }

    /** The scroll offset at which the page holding position starts. */
    public int getPageOffset(int position) {
        // Integer division finds the page first: with 8 per page, position 9 is on page 1, one
        // page size in.
        return position / (this.rows * this.columns) * getPageSize();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is laid out on each pass, not only the visible ones. The measured height then
        // covers all items, and child indexes equal adapter positions.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // Integer division can leave up to columns-1 pixels unused at the right edge.
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / this.columns;
        this.cellHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            this.cellHeight = Math.max(this.cellHeight, getDecoratedMeasuredHeight(child));
        }
        // The clamp comes after the measuring because the vertical page size needs cellHeight.
        // With 0 items the upper bound is negative, and max brings the offset back to 0.
        this.scrollOffset = Math.max(0, Math.min(this.scrollOffset, (getPageCount() - 1) * getPageSize()));
        int perPage = this.rows * this.columns;
        for (int i = 0; i < count; i++) {
            int page = i / perPage;
            // Items fill each page row by row. With 4 columns and 8 per page, item 13 is on page
            // 1, in column 13%4 = 1 and row (13%8)/4 = 1.
            int left = getPaddingLeft() + i % this.columns * cellWidth;
            int top = getPaddingTop() + i % perPage / this.columns * this.cellHeight;
            if (this.orientation == 1) {
                left += page * getPageSize() - this.scrollOffset;
            } else {
                top += page * getPageSize() - this.scrollOffset;
            }
            // getChildAt(i) is item i because the children were added in position order after the
            // scrap.
            layoutDecorated(getChildAt(i), left, top, left + cellWidth, top + this.cellHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dx);
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = scrollBy(dy);
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    private int scrollBy(int delta) {
        // Clamps the requested offset to the range of the pages and returns only the distance
        // actually moved. At offset 0 a delta of -30 is consumed as 0, which tells RecyclerView it
        // has hit the edge.
        int offset = Math.max(0, Math.min(this.scrollOffset + delta, (getPageCount() - 1) * getPageSize()));
        int consumed = offset - this.scrollOffset;
        this.scrollOffset = offset;
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the page holding position, requests a new layout, and reports the
        // page as if a scroll had settled.
        this.scrollOffset = getPageOffset(position);
        requestLayout();
        onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Snapping to start aligns the target item's leading edge, which is the page start when
        // the target is a page's first item.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters: -1, 0 or 1, pointing toward the target's page along the paging
        // axis.
        float direction = Math.signum(getPageOffset(targetPosition) - this.scrollOffset);
        return this.orientation == 1 ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public void onScrollStateChanged(int state) {
        int pageSize = getPageSize();
        // A page size of 0, before layout or with no width, is skipped so that no division by zero
        // happens.
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageSize <= 0) {
            return;
        }
        // Rounding picks the nearest page, so an offset of 1.6 page sizes settles as page 2.
        int page = Math.round((float) this.scrollOffset / pageSize);
        if (page != this.currentPage) {
            this.currentPage = page;
            if (this.pageChangeListener != null) {
                this.pageChangeListener.onPageChanged(page);
            }
        }
    }
}
