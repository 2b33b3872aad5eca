package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.welrovan.controlcenter.ControlCenterPanel;

public final class ControlCenterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ControlCenterPanel panel;

    public ControlCenterToggleListener(ControlCenterPanel panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    // mode 0 toggles night mode, any other mode toggles automatic brightness
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.mode;
        ControlCenterPanel controlCenterPanel = this.panel;
        switch (i) {
            default:
                if (isChecked) {
                    // 1 and 0 are the automatic and manual brightness modes. Writing system
                    // settings needs the write-settings permission, or putInt throws
                    // SecurityException.
                    Settings.System.putInt(controlCenterPanel.getContext().getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                    return;
                } else {
                    Settings.System.putInt(controlCenterPanel.getContext().getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    return;
                }
            case 0:
                Context context = controlCenterPanel.context;
                if (isChecked) {
                    // Both branches set the need-to-enable flag to true. Only the night mode value
                    // in the default preferences differs. commit() writes before returning.
                    context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putBoolean("pref_need_to_enable_night_mode", true).commit();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_night_mode_enable", true).commit();
                } else {
                    context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putBoolean("pref_need_to_enable_night_mode", true).commit();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_night_mode_enable", false).commit();
                }
                // Set only after both preferences have been written.
                controlCenterPanel.nightModeChanged = true;
                return;
        }
    }
}
