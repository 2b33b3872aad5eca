package com.jallevia.blurfilter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;

/**
 * The first-run guide laid over the desktop; its close button hides it.
 */
public class TeachingView extends FrameLayout {
    public final Button closeButton;

    public TeachingView(Context context) {
        super(context);
        this.closeButton = new Button(context);
        this.closeButton.setText(R.string.got_it);
        this.closeButton.setOnClickListener(new ActionClickListener(this, 8));
        addView(this.closeButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** Takes the guide off the screen. */
    public void hide() {
        setVisibility(View.GONE);
    }
}
