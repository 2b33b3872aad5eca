package com.welrovan.controlcenter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.model.x.launcher.R;

import unnamed.ControlCenterToggleListener;

/**
 * The control centre panel: its night-mode switch and its automatic-brightness switch, each shown
 * in its current state and handled by a ControlCenterToggleListener.
 */
public class ControlCenterPanel extends LinearLayout {
    public final Context context;
    public boolean nightModeChanged;
    public final Switch nightModeSwitch;
    public final Switch brightnessSwitch;

    public ControlCenterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        this.nightModeSwitch = addSwitch(R.string.night_mode,
                PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_night_mode_enable", false),
                new ControlCenterToggleListener(this, 0));
        this.brightnessSwitch = addSwitch(R.string.switch_brightnessswitch,
                Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode", 0) == 1,
                new ControlCenterToggleListener(this, 1));
    }

    private Switch addSwitch(int label, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        Switch view = new Switch(getContext());
        view.setText(label);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
        addView(view);
        return view;
    }
}
