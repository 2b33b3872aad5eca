package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The advanced colour picker: one slider each for red, green and blue, and one for alpha that is
 * shown only when asked for. getColor() is the colour the sliders make.
 */
public class ColorPickerLayout extends LinearLayout {
    /** The sliders in the order alpha, red, green, blue. */
    public final SeekBar[] sliders = new SeekBar[4];

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < 4; i++) {
            this.sliders[i] = new SeekBar(context);
            this.sliders[i].setMax(255);
            addView(this.sliders[i]);
        }
        this.sliders[0].setProgress(255);
    }

    public void setAlphaSliderVisible(boolean visible) {
        this.sliders[0].setVisibility(visible ? VISIBLE : GONE);
    }

    public void setColor(int color) {
        this.sliders[0].setProgress(Color.alpha(color));
        this.sliders[1].setProgress(Color.red(color));
        this.sliders[2].setProgress(Color.green(color));
        this.sliders[3].setProgress(Color.blue(color));
    }

    public int getColor() {
        return Color.argb(this.sliders[0].getProgress(), this.sliders[1].getProgress(),
                this.sliders[2].getProgress(), this.sliders[3].getProgress());
    }
}
