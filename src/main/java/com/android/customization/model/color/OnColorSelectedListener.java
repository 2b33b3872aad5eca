package com.android.customization.model.color;

/** Told the colour the user picked. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
