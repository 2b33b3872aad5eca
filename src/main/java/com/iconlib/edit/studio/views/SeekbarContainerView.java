package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A row of the icon editor that holds one seek bar.
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekBar seekBar;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.seekBar = new SeekBar(context);
        addView(this.seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
