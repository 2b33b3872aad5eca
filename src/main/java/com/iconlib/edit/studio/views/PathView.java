/*
 * Fills a path in grey, scaled to fit the view and centred without changing its proportions;
 * setPath swaps the path and asks for a redraw.
 */
package com.iconlib.edit.studio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an icon shape: its path filled and scaled to fit the view.
 */
public class PathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw to hold the scaled copy, so the path that was set keeps its own
     * coordinates.
     */
    private final Path scaled = new Path();
    private Path path;

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFF888888);
    }

    public Path getPath() {
        return this.path;
    }

    public void setPath(Path path) {
        this.path = path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.path == null) {
            return;
        }
        RectF bounds = new RectF();
        this.path.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        // For example, bounds of 50 by 100 in a 200 by 200 view scale by 2 to 100 by 200, centred
        // at x 50 to 150.
        matrix.setRectToRect(bounds, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        this.path.transform(matrix, this.scaled);
        canvas.drawPath(this.scaled, this.paint);
    }
}
