package com.jallevia.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.preference.Preference;

import com.jallevia.launcher.setting.data.SettingData;

/**
 * A settings row that shows the drawer's background colour as a swatch.
 */
public class DrawerPreviewPreference extends Preference {
    private Integer mPreviewColor;

    public DrawerPreviewPreference(final Context context) {
        super(context);
        refreshPreviewColor();
    }

    /** The colour to show; null shows the saved drawer colour. */
    public void setmPreviewColor(final Integer color) {
        this.mPreviewColor = color;
    }

    public void refreshPreviewColor() {
        final GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(this.mPreviewColor != null ? this.mPreviewColor : SettingData.getDrawerBgColor(getContext()));
        swatch.setSize(64, 64);
        setIcon(swatch);
    }
}
