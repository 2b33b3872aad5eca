package com.welrovan.sidebar;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.provider.Settings;

import com.model.x.launcher.R;

import unnamed.DialogClickListener;

/**
 * The sidebar's eye protection: its filter draws over other apps, so without that permission it
 * asks for it (DialogClickListener kind 3 opens the permission screen and notes that it did).
 */
public class EyeProtectionActivity extends Activity {
    public final boolean[] permissionAsked = new boolean[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Settings.canDrawOverlays(this)) {
            new AlertDialog.Builder(this).setMessage(R.string.eye_protection_overlay_needed)
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(3, this, this.permissionAsked))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }
}
