package com.jallevia.launcher;

import android.app.Activity;
import android.preference.Preference;

/**
 * The rows of the prime features screen that open a settings page: kind 0 the desktop, 1 the
 * app drawer, 2 the gestures, 3 the folders.
 */
final class PrimeFeaturesPrefActivity$1 implements Preference.OnPreferenceClickListener {
    private static final String[] PAGES = {"desktop", "drawer", "gesture", "folder"};
    public final int kind;
    final Activity owner;

    public PrimeFeaturesPrefActivity$1(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        LauncherSetting.startLauncherSetting(this.owner, PAGES[this.kind], false);
        return false;
    }
}
