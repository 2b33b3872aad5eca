/*
 * Draws a translucent black circle that grows from the last touch-down point. A press sets radius
 * to 0. Each draw paints the circle, widens it, and posts frame 16 ms later.
 */
package com.jallevia.ripple.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.UiTaskRunnable;

/**
 * A layout that draws a growing ripple circle from the touch point, one step per frame (kind 9);
 * the first-run theme picker's theme cards are one.
 */
public class RippleView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final UiTaskRunnable frame = new UiTaskRunnable(this, 9);
    public float rippleX;
    public float rippleY;
    /**
     * -1 means no ripple, and onDraw draws nothing while it is negative.
     */
    public float radius = -1.0F;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this line no circle would show.
        setWillNotDraw(false);
        this.paint.setColor(Color.argb(64, 0, 0, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.rippleX = event.getX();
            this.rippleY = event.getY();
            this.radius = 0.0F;
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.radius < 0.0F) {
            return;
        }
        canvas.drawCircle(this.rippleX, this.rippleY, this.radius, this.paint);
        // The step is a tenth of the longer side. On a 400×300 view the radius goes 0, 40, …, 480,
        // then 520, which passes the 500 diagonal and resets it to -1.
        this.radius += Math.max(getWidth(), getHeight()) / 10.0F;
        if (this.radius > Math.hypot(getWidth(), getHeight())) {
            this.radius = -1.0F;
        }
        // This is posted on every drawn frame, including the one that ends the ripple.
        postDelayed(this.frame, 16L);
    }
}
