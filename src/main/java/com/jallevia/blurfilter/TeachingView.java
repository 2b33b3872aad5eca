package com.jallevia.blurfilter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevia.launcher.Launcher;

import unnamed.ActionClickListener;
import unnamed.DispatchRunnable;
import unnamed.TeachingTask;
import unnamed.TeachingViewAnimationListener;
import unnamed.UiTaskRunnable;

/**
 * The first-run overlay that teaches the desktop gestures: three guide images, a hand over a track,
 * a guide text and a close button.
 */
public class TeachingView extends RelativeLayout {
    public final Launcher launcher;
    public final ImageView firstGuideView;
    public final ImageView secondGuideView;
    public final ImageView thirdGuideView;
    public final View guideLayout;
    public final View guideHand;
    public final View guideView;
    public final View trackView;
    public final View closeButton;
    public final TextView guideText;
    public boolean guideFinished;

    public TeachingView(Launcher launcher) {
        super(launcher);
        this.launcher = launcher;
        Context context = launcher;
        this.firstGuideView = new ImageView(context);
        this.secondGuideView = new ImageView(context);
        this.thirdGuideView = new ImageView(context);
        this.guideLayout = new RelativeLayout(context);
        this.guideHand = new View(context);
        this.guideView = this.guideHand;
        this.trackView = new View(context);
        this.closeButton = new TextView(context);
        ((TextView) this.closeButton).setText(android.R.string.cancel);
        this.closeButton.setOnClickListener(new ActionClickListener(this, 8));
        this.guideText = new TextView(context);
        for (View v : new View[]{this.firstGuideView, this.secondGuideView, this.thirdGuideView, this.guideLayout,
                this.trackView, this.guideHand, this.guideText, this.closeButton}) {
            addView(v, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows the guide from its start. */
    public void restart() {
        Launcher.isShowTeachingView = true;
        setVisibility(VISIBLE);
        post(new UiTaskRunnable(new TeachingTask(this), 18));
        // The track reaches from the guide to 80dp below it (DispatchRunnable kind 19).
        post(new DispatchRunnable(19, this, getResources().getDisplayMetrics()));
        playGuide();
    }

    /** Moves the hand along the track; when it ends, the launcher shows the overview it teaches. */
    public void playGuide() {
        Animation handMove = new TranslateAnimation(0f, 0f, 0f, -getResources().getDisplayMetrics().density * 100f);
        handMove.setDuration(1500L);
        handMove.setAnimationListener(new TeachingViewAnimationListener(this));
        this.guideHand.startAnimation(handMove);
        // Once the overview it shows has closed again, the guide is done and may be closed.
        postDelayed(() -> {
            this.closeButton.setVisibility(VISIBLE);
            this.guideFinished = true;
        }, 3500L);
    }

    public void hide() {
        Launcher.isShowTeachingView = false;
        setVisibility(GONE);
    }
}
