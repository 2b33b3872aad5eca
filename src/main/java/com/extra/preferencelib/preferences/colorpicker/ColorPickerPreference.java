package com.extra.preferencelib.preferences.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour setting picked in a dialog: its hex value, AARRGGBB or RRGGBB (shown when hexValueEnabled),
 * and an alpha slider (when alphaSliderEnabled). OK hands the colour to the change listener and,
 * when it accepts it, keeps it.
 */
public class ColorPickerPreference extends Preference {
    /** The picker has no on/off box of its own; callers ask for it hidden. */
    public boolean hideEnableBox;
    public boolean hexValueEnabled;
    public boolean alphaSliderEnabled;
    private int mColor;

    public ColorPickerPreference(final Context context) {
        super(context);
    }

    public void setColor(final int color) {
        this.mColor = color;
    }

    public void showDialog() {
        final Context context = getContext();
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText hex = new EditText(context);
        hex.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        hex.setText(String.format("%08X", this.mColor));
        if (this.hexValueEnabled) {
            content.addView(hex);
        }
        final SeekBar alpha = new SeekBar(context);
        alpha.setMax(255);
        alpha.setProgress(Color.alpha(this.mColor));
        if (this.alphaSliderEnabled) {
            content.addView(alpha);
        }
        new AlertDialog.Builder(context).setTitle(getTitle()).setView(content).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            int color = this.mColor;
            try {
                final String value = hex.getText().toString();
                color = (int) Long.parseLong(value, 16) | (value.length() <= 6 ? 0xFF000000 : 0);
            } catch (NumberFormatException e) {
                // keeps the colour the dialog opened with
            }
            if (this.alphaSliderEnabled) {
                color = (color & 0xFFFFFF) | (alpha.getProgress() << 24);
            }
            pick(color);
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    public int getColor() {
        return this.mColor;
    }

    /** Hands color to the change listener and, when it accepts it, keeps it. */
    public void pick(final int color) {
        if (callChangeListener(color)) {
            this.mColor = color;
            persistInt(color);
        }
    }
}
