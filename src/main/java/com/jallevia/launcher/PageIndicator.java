/*
 * Draws a row of dots centred in the view, one for each page. Each setter stores its value and
 * calls invalidate, so onDraw reads the page count, the current page and the hidden flags together
 * on the next frame. A page never passed to updateVisible reads as not hidden.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

/**
 * A dot for each workspace page under the pages: the current page's dot is bright, a hidden page's
 * dot is a ring.
 */
public class PageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseBooleanArray mHidden = new SparseBooleanArray();
    private int mPageCount;
    private int mCurrentPage;

    public PageIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mPaint.setColor(0xFFFFFFFF);
        this.mPaint.setStrokeWidth(Utilities.pxFromDp(1, getResources().getDisplayMetrics()));
    }

    protected void setPageCount(final int count) {
        this.mPageCount = count;
        invalidate();
    }

    protected void setCurrentPage(final int page) {
        this.mCurrentPage = page;
        invalidate();
    }

    public void updateVisible(final int page, final boolean visible) {
        this.mHidden.put(page, !visible);
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // A quarter of the height, so each dot is half the height across. With a height of 40 the
        // radius is 10.
        final float radius = getHeight() / 4f;
        for (int i = 0; i < this.mPageCount; i++) {
            this.mPaint.setStyle(this.mHidden.get(i) ? Paint.Style.STROKE : Paint.Style.FILL);
            this.mPaint.setAlpha(i == this.mCurrentPage ? 255 : 120);
            // Centres step 4 radii apart, symmetric about the middle. With 3 pages the offsets are
            // -1, 0 and 1, so at radius 10 the x values are mid - 40, mid and mid + 40.
            canvas.drawCircle(getWidth() / 2f + (i - (this.mPageCount - 1) / 2f) * radius * 4, getHeight() / 2f, radius, this.mPaint);
        }
    }
}
