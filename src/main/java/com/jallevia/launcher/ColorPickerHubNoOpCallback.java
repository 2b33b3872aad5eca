package com.jallevia.launcher;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment$ColorPickerHubCallback;

/**
 * Hears the colour picked in the colour-icon hub, which applies it itself; nothing more is done here.
 */
final class ColorPickerHubNoOpCallback implements ColorIconEditBottomDialogFragment$ColorPickerHubCallback {
    @Override
    public void onColorSelected(final int color) {
    }
}
