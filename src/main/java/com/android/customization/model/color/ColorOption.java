package com.android.customization.model.color;

import com.model.x.launcher.R;

import unnamed.ColorScheme;
import unnamed.OptionManager;

/**
 * One option of the colour section: it draws its tile (layout color_option, whose swatches are
 * mPreviewColorIds) and tells whether it is the applied one.
 */
public abstract class ColorOption {
    public final int[] mPreviewColorIds = {R.id.color_preview_0, R.id.color_preview_1, R.id.color_preview_2, R.id.color_preview_3};
    public ColorScheme mLightColorScheme;
    public ColorScheme mDarkColorScheme;

    public abstract void bindThumbnailTile(android.view.View view);

    public abstract boolean isPrimeOption();

    public abstract boolean isActive(OptionManager manager);
}
