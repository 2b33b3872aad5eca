package com.extra.iconshape.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;
import unnamed.ClickHandler;

/** The icon shape settings: a switch turns the shaped icons on or off ("pref_icon_shape_enable"). */
public class IconShapeSettingActivity extends AppCompatActivity {
    public SettingsView settingsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settingsView = new SettingsView(this);
        this.settingsView.setOnClickListener(new ClickHandler(this, 10));
        setContentView(this.settingsView);
    }

    /** The settings rows; toggleView is the on/off switch. */
    public static final class SettingsView extends LinearLayout {
        public final Switch toggleView;

        public SettingsView(Context context) {
            super(context);
            this.toggleView = new Switch(context);
            this.toggleView.setText(R.string.icon_shape);
            this.toggleView.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_icon_shape_enable", false));
            this.toggleView.setOnCheckedChangeListener((button, checked) ->
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_icon_shape_enable", checked).apply());
            addView(this.toggleView);
        }
    }
}
