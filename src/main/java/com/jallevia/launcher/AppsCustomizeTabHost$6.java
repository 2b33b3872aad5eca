package com.jallevia.launcher;

import android.view.View;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.setting.data.SettingData;

/**
 * The drawer's colour button: opens a colour picker on the drawer's background colour. The drawer
 * style the drawer had when the button was set up is val$styleBefore.
 */
final class AppsCustomizeTabHost$6 implements View.OnClickListener {
    final AppsCustomizeTabHost this$0;
    final String val$styleBefore;

    AppsCustomizeTabHost$6(final AppsCustomizeTabHost host, final String styleBefore) {
        this.this$0 = host;
        this.val$styleBefore = styleBefore;
    }

    @Override
    public void onClick(final View view) {
        final ColorPickerPreference preference = new ColorPickerPreference(view.getContext());
        preference.setKey("pref_drawer_bg_color");
        preference.hideEnableBox = true;
        preference.hexValueEnabled = true;
        preference.alphaSliderEnabled = true;
        preference.setColor(SettingData.getDrawerBgColor(view.getContext()));
        preference.showDialog();
        preference.setOnPreferenceChangeListener(new Folder$3$1(this, 1));
    }
}
