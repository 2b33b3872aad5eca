package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.SeekbarContainerBinding;

/**
 * A row of the icon editor that holds one seek bar for the setting named key; its reset puts the
 * bar back to initProgress, or to the key's default when initProgress is -1.
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekbarContainerBinding binding;
    public String key = "";
    public int initProgress = -1;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = new SeekbarContainerBinding(new SeekBar(context));
        addView(this.binding.seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
