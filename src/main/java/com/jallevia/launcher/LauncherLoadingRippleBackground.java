/*
 * Draws a loading indicator of two translucent rings centred in the view that grow and fade on a
 * 1200 ms loop. startRipple shows the view and queues the start messages on mHandler. stopRipple
 * drops any queued message, clears both animations and hides the view. Each ring has its own
 * animation object, so the two run on separate timelines with B trailing A.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * Shown while the desktop loads: two rings grow and fade from the middle of the screen, ring B
 * half a cycle after ring A (messages 3 and 2 of mHandler start them).
 */
public class LauncherLoadingRippleBackground extends FrameLayout {
    /**
     * Length of one grow-and-fade cycle in milliseconds; ring B is queued CYCLE / 2 = 600 ms after
     * ring A.
     */
    private static final int CYCLE = 1200;
    final Handler mHandler = new Launcher$53(this, 1);
    private final View mRippleA;
    private final View mRippleB;
    /**
     * One animation per ring: each Animation keeps its own start time, so the two rings can run
     * offset from each other.
     */
    private final Animation mAnimationA = newRippleAnimation();
    private final Animation mAnimationB = newRippleAnimation();

    public LauncherLoadingRippleBackground(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mRippleA = addRipple(context);
        this.mRippleB = addRipple(context);
    }

    private View addRipple(final Context context) {
        final GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(0x66FFFFFF);
        final View ripple = new View(context);
        ripple.setBackground(ring);
        // 96 dp converted to pixels for the screen density; Gravity.CENTER keeps both rings
        // stacked in the middle of the frame.
        final int size = Utilities.pxFromDp(96, getResources().getDisplayMetrics());
        addView(ripple, new LayoutParams(size, size, Gravity.CENTER));
        return ripple;
    }

    private static Animation newRippleAnimation() {
        final AnimationSet set = new AnimationSet(true);
        // Scales from 0.5 to 2 about the ring's centre, so a 96 dp ring grows from 48 dp to 192 dp
        // while the alpha below fades it out.
        final Animation scale = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final Animation alpha = new AlphaAnimation(1f, 0f);
        for (final Animation animation : new Animation[]{scale, alpha}) {
            // Each child loops on its own; setDuration below gives both children the set's 1200
            // ms, so scale and fade stay in step.
            animation.setRepeatCount(Animation.INFINITE);
            set.addAnimation(animation);
        }
        set.setDuration(CYCLE);
        return set;
    }

    void startRipple() {
        setVisibility(VISIBLE);
        this.mHandler.sendEmptyMessage(3);
        this.mHandler.sendEmptyMessageDelayed(2, CYCLE / 2);
    }

    void stopRipple() {
        // Drops both start messages, including a delayed message 2 not yet handled, so ring B
        // cannot start after the view is hidden.
        this.mHandler.removeCallbacksAndMessages(null);
        this.mRippleA.clearAnimation();
        this.mRippleB.clearAnimation();
        setVisibility(GONE);
    }

    /**
     * Static accessors for the private rings and their animations; each call returns the same
     * instance made in the constructor.
     */
    static View getRippleViewA(final LauncherLoadingRippleBackground background) {
        return background.mRippleA;
    }

    static View getRippleViewB(final LauncherLoadingRippleBackground background) {
        return background.mRippleB;
    }

    static Animation getRippleAnimationA(final LauncherLoadingRippleBackground background) {
        return background.mAnimationA;
    }

    static Animation getRippleAnimationB(final LauncherLoadingRippleBackground background) {
        return background.mAnimationB;
    }
}
