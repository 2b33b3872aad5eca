package com.android.colorpicker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import unnamed.ColorPickerDialog;

/**
 * The colour setting of the desktop's quick menu: its dialog is the palette picker
 * (ColorPickerDialog) of the app's colours, whose last swatch opens the advanced picker.
 */
public class ColorPickerPreference extends com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference {

    public ColorPickerPreference(final Context context) {
        super(context);
    }

    @Override
    public void showDialog() {
        final ColorPickerDialog dialog = new ColorPickerDialog();
        dialog.colors = ColorIconEditBottomDialogFragment.COLORS;
        // Without the alpha slider the advanced picker starts from the colour made opaque.
        dialog.color = this.alphaSliderEnabled ? getColor() : getColor() | 0xFF000000;
        dialog.selectedColor = getColor();
        dialog.alphaSliderVisible = this.alphaSliderEnabled;
        dialog.listener = this::pick;
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "color_picker");
    }
}
