/*
 * Draws a switch whose thumb circle is placed from thumbPosition and is teal when checked, gray
 * otherwise. setChecked records where and when a slide starts, sets running and posts the
 * per-frame updater; stopAnimation clears running and removes it. Touches drive the ripple
 * background: it presses at the down point and releases on up or cancel.
 */
package com.material.widget;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;

import unnamed.RippleAnimDrawable;
import unnamed.UiTaskRunnable;

/**
 * A material switch whose thumb slides to the new side when it is toggled, one step per frame
 * (UiTaskRunnable kind 17); a touch ripples over its background (RippleAnimDrawable).
 */
public class Switch extends CompoundButton {
    public final UiTaskRunnable updater = new UiTaskRunnable(this, 17);
    public final TimeInterpolator interpolator = new DecelerateInterpolator();
    public final RippleAnimDrawable ripple = new RippleAnimDrawable(0, 0x40000000, 0x20000000);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long animDuration = 250L;
    public long startTime;
    public boolean checked;
    public boolean running;
    public float startPosition;
    public float thumbPosition;

    public Switch(Context context) {
        super(context);
        setBackground(this.ripple);
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state again returns at once, so repeated calls neither restart the
        // slide nor reset startTime.
        if (this.checked == checked) {
            return;
        }
        super.setChecked(checked);
        this.checked = checked;
        // The slide starts from wherever the thumb is now, so toggling during a slide turns it
        // around without a jump.
        this.startPosition = this.thumbPosition;
        this.startTime = SystemClock.uptimeMillis();
        this.running = true;
        post(this.updater);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.ripple.setBounds(0, 0, getWidth(), getHeight());
            this.ripple.press(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.ripple.release();
        }
        // The superclass still handles the gesture, so clicks keep toggling the switch.
        return super.onTouchEvent(event);
    }

    public void stopAnimation() {
        this.running = false;
        removeCallbacks(this.updater);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.checked ? Color.rgb(0, 150, 136) : Color.GRAY);
        float r = getHeight() / 2.0F;
        // With r = height/2 the centre x runs from width - 3r at thumbPosition 0 to width - r at
        // 1; for width 100 and height 40 that is 40 to 80, so at 1 the thumb touches the right
        // edge.
        canvas.drawCircle(getWidth() - 3 * r + 2 * r * this.thumbPosition, r, r, this.paint);
    }
}
