package com.jallevia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.UiTaskRunnable;
import unnamed.ClickHandler;

/**
 * The weather clock widget's view. When it is attached its circle turns once, and the turn is
 * ended after a second (UiTaskRunnable kind 11).
 */
public class SamsungWeatherClockView extends FrameLayout {
    public final ValueAnimator circleAnimator = ValueAnimator.ofFloat(0.0F, 360.0F);

    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.circleAnimator.setDuration(1000L);
        setOnClickListener(new ClickHandler(this, 27));
        this.circleAnimator.addUpdateListener(animation -> setRotation((Float) animation.getAnimatedValue()));
    }

    /** Colours the texts of the weather clock. */
    public void applyTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof android.widget.TextView) {
                ((android.widget.TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.circleAnimator.start();
        postDelayed(new UiTaskRunnable(this, 11), 1000L);
    }
}
