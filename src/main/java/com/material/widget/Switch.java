package com.material.widget;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.UiTaskRunnable;

/**
 * A material switch whose thumb slides to the new side when it is toggled, one step per frame
 * (UiTaskRunnable kind 17).
 */
public class Switch extends View {
    public final UiTaskRunnable updater = new UiTaskRunnable(this, 17);
    public final TimeInterpolator interpolator = new DecelerateInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long animDuration = 250L;
    public long startTime;
    public boolean checked;
    public boolean running;
    public float startPosition;
    public float thumbPosition;

    public Switch(Context context) {
        super(context);
        setOnClickListener(v -> setChecked(!this.checked));
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        this.startPosition = this.thumbPosition;
        this.startTime = SystemClock.uptimeMillis();
        this.running = true;
        post(this.updater);
    }

    public void stopAnimation() {
        this.running = false;
        removeCallbacks(this.updater);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.paint.setColor(this.checked ? Color.rgb(0, 150, 136) : Color.GRAY);
        float r = getHeight() / 2.0F;
        canvas.drawCircle(r + (getWidth() - 2 * r) * this.thumbPosition, r, r, this.paint);
    }
}
