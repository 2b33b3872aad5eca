package com.liveeffectlib.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import unnamed.ColorPickerDialog;

/**
 * The colour picker's swatches, the selected one outlined; a tap picks a swatch's colour and the
 * custom button opens the advanced picker.
 */
public class ColorPickerPalette extends LinearLayout {
    public final ColorPickerDialog holder;
    public final LinearLayout swatches;
    public final Button customButton;

    public ColorPickerPalette(Context context, ColorPickerDialog holder) {
        super(context);
        this.holder = holder;
        setOrientation(VERTICAL);
        this.swatches = new LinearLayout(context);
        addView(this.swatches);
        this.customButton = new Button(context);
        this.customButton.setText(R.string.custom_color);
        addView(this.customButton);
    }

    /** Shows one swatch a colour, the selected colour outlined. */
    public void updateSelection(int selectedColor, int[] colors) {
        this.swatches.removeAllViews();
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int color : colors) {
            Button swatch = new Button(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setStroke(color == selectedColor ? size / 8 : 0, 0xFF888888);
            swatch.setBackground(shape);
            swatch.setSelected(color == selectedColor);
            swatch.setOnClickListener(v -> {
                this.holder.selectedColor = color;
                updateSelection(color, colors);
                this.holder.onColorSelected(color);
                this.holder.dismiss();
            });
            this.swatches.addView(swatch, new LayoutParams(size, size));
        }
    }
}
