package com.jallevia.launcher.dialog;

/**
 * Told which colour the user picked in the colour-icon hub.
 */
public interface ColorIconEditBottomDialogFragment$ColorPickerHubCallback {
    void onColorSelected(int color);
}
