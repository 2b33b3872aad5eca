package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.os.Handler;

/**
 * Watches the system setting behind a switch tile (auto-rotate, location) and shows the tile's
 * icon for the setting's new state when it changes.
 */
public final class SettingsObserver extends ContentObserver {
    public final SystemSettingSwitch settingSwitch;

    public SettingsObserver(SystemSettingSwitch settingSwitch, Handler handler) {
        super(handler);
        this.settingSwitch = settingSwitch;
    }

    public SettingsObserver(SystemSettingSwitch settingSwitch, int kind) {
        this(settingSwitch, (Handler) null);
    }

    @Override
    public void onChange(boolean selfChange) {
        showState(this.settingSwitch);
    }

    /**
     * Caches the switch's current state and shows its icon, when there is one for it. The location
     * tile (type 2), which getCurrentState does not know, is on while location is.
     */
    static void showState(SystemSettingSwitch settingSwitch) {
        int state = settingSwitch.switchType != 2 ? settingSwitch.getCurrentState()
                : ((LocationManager) settingSwitch.context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled() ? 1 : 0;
        settingSwitch.state = state;
        if (settingSwitch.imageView != null && state >= 0 && state < settingSwitch.iconIds.length) {
            settingSwitch.imageView.setImageResource(settingSwitch.iconIds[state]);
        }
    }
}
