package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.model.x.launcher.R;

import unnamed.NamedSeekBarListener;
import unnamed.SeekbarContainerBinding;
import unnamed.SettingListener;
import unnamed.TypedClickListener;

/**
 * A row of the icon editor that holds one seek bar for the setting named key; its reset puts the
 * bar back to initProgress, or to the key's default when initProgress is -1.
 */
public class SeekbarContainerView extends LinearLayout {
    public final SeekbarContainerBinding binding;
    public String key = "";
    public int initProgress = -1;
    /** Puts the bar back to its default (TypedClickListener kind 18). */
    public final Button resetButton;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = new SeekbarContainerBinding(new SeekBar(context));
        addView(this.binding.seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.resetButton = new Button(context);
        this.resetButton.setText(R.string.reset);
        this.resetButton.setOnClickListener(new TypedClickListener(this, 18));
        addView(this.resetButton);
    }

    /**
     * The bars of an effect sheet, one per setting named in keys (each up to its max); moving a bar
     * tells settings the setting's new value.
     */
    public static LinearLayout settingsPanel(Context context, SettingListener settings, String[] keys, int[] maxes) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(VERTICAL);
        for (int i = 0; i < keys.length; i++) {
            SeekbarContainerView bar = new SeekbarContainerView(context, null);
            bar.key = keys[i];
            bar.binding.seekBar.setMax(maxes[i]);
            bar.binding.seekBar.setOnSeekBarChangeListener(new NamedSeekBarListener(keys[i], settings));
            panel.addView(bar);
        }
        return panel;
    }
}
