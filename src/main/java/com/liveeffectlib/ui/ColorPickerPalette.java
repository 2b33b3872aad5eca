package com.liveeffectlib.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ClickHandler;
import unnamed.ColorPickerDialog;

/**
 * The colour dialog's swatches, one per colour; the selected one is marked with a check, and a
 * last one opens the advanced picker.
 */
public class ColorPickerPalette extends LinearLayout {
    public final ColorPickerDialog holder;

    public ColorPickerPalette(Context context, ColorPickerDialog holder) {
        super(context);
        this.holder = holder;
    }

    /** Draws one swatch per colour, the one equal to selected marked. */
    public void updateSelection(int selected, int[] colors) {
        removeAllViews();
        for (int color : colors) {
            TextView swatch = new TextView(getContext());
            swatch.setBackgroundColor(color);
            swatch.setText(color == selected ? "\u2713" : "");
            swatch.setSelected(color == selected);
            swatch.setOnClickListener(v -> this.holder.onColorSelected(color));
            addView(swatch, new LayoutParams(48, 48));
        }
        // The last swatch opens the advanced picker for a colour of one's own (ClickHandler kind 4).
        TextView custom = new TextView(getContext());
        custom.setText("+");
        custom.setOnClickListener(new ClickHandler(this, 4));
        addView(custom, new LayoutParams(48, 48));
    }
}
