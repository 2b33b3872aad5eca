package com.welrovan.sidebar;

import android.app.Activity;

/**
 * The sidebar's eye protection: its filter draws over other apps, so it needs that permission
 * (DialogClickListener kind 3 opens the permission screen).
 */
public class EyeProtectionActivity extends Activity {
}
