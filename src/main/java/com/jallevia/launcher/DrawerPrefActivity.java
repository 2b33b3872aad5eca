/*
 * Builds the drawer settings screen in code with three rows: a layout list, a rows-per-page list,
 * and a colour preview row that opens a picker. The rows list is enabled only when the stored
 * layout reads "Horizontal" as the screen is created. The layout row reports changes to a
 * Folder$5$1 listener of kind 3. Static accessors let the listener classes reach the private rows.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.pref.AppCompatPreferenceActivity;
import com.model.x.launcher.R;

/**
 * The app drawer's settings: its layout (vertical, horizontal pages or "N Style"), the rows of a
 * horizontal page, and its background colour with a preview.
 */
public class DrawerPrefActivity extends AppCompatPreferenceActivity {
    private ListPreference mOrientation;
    private ListPreference mOrientationPref;
    private DrawerPreviewPreference mPreviewPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        this.mOrientation = new ListPreference(this);
        this.mOrientation.setKey("pref_drawer_orientation");
        this.mOrientation.setTitle(R.string.pref_drawer_orientation);
        this.mOrientation.setEntries(R.array.drawer_orientations);
        // Entries double as entry values, so the stored value is the label itself, which the
        // "Horizontal" check below relies on.
        this.mOrientation.setEntryValues(R.array.drawer_orientations);
        // A default is applied only when nothing is stored yet under the key, so seeding it with
        // the current setting matters only the first time.
        this.mOrientation.setDefaultValue(SettingData.getDrawerOrientation(this));
        this.mOrientation.setOnPreferenceChangeListener(new Folder$5$1(this, 3));
        screen.addPreference(this.mOrientation);
        this.mOrientationPref = new ListPreference(this);
        this.mOrientationPref.setKey("pref_drawer_grid_row");
        this.mOrientationPref.setTitle(R.string.pref_drawer_grid_row);
        this.mOrientationPref.setEntries(R.array.desktop_grid_sizes);
        this.mOrientationPref.setEntryValues(R.array.desktop_grid_sizes);
        // The default is the string "5", and it must match one of the desktop_grid_sizes values to
        // show as selected.
        this.mOrientationPref.setDefaultValue("5");
        screen.addPreference(this.mOrientationPref);
        this.mPreviewPref = new DrawerPreviewPreference(this);
        this.mPreviewPref.setTitle(R.string.pref_drawer_bg_color);
        this.mPreviewPref.setOnPreferenceClickListener(new DrawerPrefActivity$1(this));
        screen.addPreference(this.mPreviewPref);
        setPreferenceScreen(screen);
        // This runs once, at creation, from the stored layout. A layout picked later on this
        // screen goes to the kind-3 listener instead.
        this.mOrientationPref.setEnabled("Horizontal".equals(SettingData.getDrawerOrientation(this)));
    }

    /** The setting that only horizontal pages use. */
    static Preference getOrientationPref(final DrawerPrefActivity activity) {
        return activity.mOrientationPref;
    }

    static DrawerPreviewPreference getPreviewPref(final DrawerPrefActivity activity) {
        return activity.mPreviewPref;
    }

    /** The settings' confirm dialog: it closes, and so does the screen, so the drawer shows the change. */
    public static void onDialogClick(DrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
