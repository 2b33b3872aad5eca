package com.liveeffectlib.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.model.x.launcher.R;

/**
 * The advanced colour picker (layout advanced_colorpicker_layout): sliders for red, green, blue
 * and, when shown, alpha; getColor is the colour they make.
 */
public class ColorPickerLayout extends LinearLayout {
    private SeekBar alpha;
    private SeekBar red;
    private SeekBar green;
    private SeekBar blue;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.alpha = findViewById(R.id.alpha_slider);
        this.red = findViewById(R.id.red_slider);
        this.green = findViewById(R.id.green_slider);
        this.blue = findViewById(R.id.blue_slider);
    }

    public void setAlphaSliderVisible(boolean visible) {
        this.alpha.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        this.alpha.setProgress(Color.alpha(color));
        this.red.setProgress(Color.red(color));
        this.green.setProgress(Color.green(color));
        this.blue.setProgress(Color.blue(color));
    }

    public int getColor() {
        int a = this.alpha.getVisibility() == View.VISIBLE ? this.alpha.getProgress() : 255;
        return Color.argb(a, this.red.getProgress(), this.green.getProgress(), this.blue.getProgress());
    }
}
