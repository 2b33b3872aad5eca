package com.welrovan.sidebar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Switch;

import com.model.x.launcher.R;

import unnamed.DialogClickListener;

/**
 * The sidebar's eye protection: its filter draws over other apps, so without that permission it
 * asks for it (DialogClickListener kind 3 opens the permission screen and notes that it did). With
 * it, a switch turns the filter (EyeProtectionService) on and off, kept in "pref_eye_protection".
 */
public class EyeProtectionActivity extends Activity {
    public final boolean[] permissionAsked = new boolean[1];
    private Switch filterSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.filterSwitch = new Switch(this);
        this.filterSwitch.setText(R.string.eye_protection);
        this.filterSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_eye_protection", false));
        this.filterSwitch.setOnCheckedChangeListener((view, on) -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_eye_protection", on).apply();
            if (on) {
                startService(new Intent(this, EyeProtectionService.class));
            } else {
                stopService(new Intent(this, EyeProtectionService.class));
            }
        });
        setContentView(this.filterSwitch, new ViewGroup.LayoutParams(-1, -2));
        if (!Settings.canDrawOverlays(this)) {
            new AlertDialog.Builder(this).setMessage(R.string.eye_protection_overlay_needed)
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(3, this, this.permissionAsked))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    /** The switch works once the permission is granted, also on coming back from its screen. */
    @Override
    protected void onResume() {
        super.onResume();
        this.filterSwitch.setEnabled(Settings.canDrawOverlays(this));
    }
}
