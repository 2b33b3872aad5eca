/*
 * Draws three white circles that grow from the centre and fade. startAnim drives one progress
 * value from 0 to 1 every 2.4 s and repeats without end, and onDraw places all rings from that
 * value. It calls destroy first, so a second call cancels the running animator before replacing
 * it.
 */
package com.jallevia.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that grow from the centre and fade, over and over, from startAnim until destroy.
 */
public class RippleAnimView extends View {
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.WHITE);
    }

    public void startAnim() {
        destroy();
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        this.animator.setDuration(2400);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        this.animator.start();
    }

    public void destroy() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Rings are a third of a cycle apart and wrap with % 1. At progress 0.5 the phases are
            // 0.5, 0.833 and 0.167.
            float phase = (this.progress + i / (float) RINGS) % 1f;
            // Alpha falls from 96 to 0 as a ring reaches the edge; phase 0.5 gives 48.
            this.paint.setAlpha((int) (96 * (1f - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, this.paint);
        }
    }
}
