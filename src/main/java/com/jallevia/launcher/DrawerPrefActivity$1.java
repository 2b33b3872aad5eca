/*
 * A tap on the drawer colour row builds a fresh colour picker, seeds it with the colour
 * SettingData reports, and opens its dialog at once. The chosen value goes to a Folder$5$1
 * listener of kind 2.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.setting.data.SettingData;

/**
 * The drawer colour row of the drawer settings: a tap opens a colour picker on the drawer's
 * background colour.
 */
final class DrawerPrefActivity$1 implements Preference.OnPreferenceClickListener {
    final DrawerPrefActivity this$0;

    DrawerPrefActivity$1(final DrawerPrefActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean onPreferenceClick(final Preference row) {
        // The picker is never added to the preference screen; it serves only as a dialog keyed to
        // pref_drawer_bg_color.
        final ColorPickerPreference preference = new ColorPickerPreference(this.this$0);
        preference.setKey("pref_drawer_bg_color");
        preference.hideEnableBox = true;
        preference.hexValueEnabled = true;
        preference.alphaSliderEnabled = true;
        preference.setColor(SettingData.getDrawerBgColor(this.this$0));
        preference.showDialog();
        preference.setOnPreferenceChangeListener(new Folder$5$1(this, 2));
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
