package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the brightness or screen-timeout setting behind a switch tile and shows the tile's icon
 * for the new level when it changes.
 */
public final class BrightnessObserver extends ContentObserver {
    public final SystemSettingSwitch settingSwitch;

    public BrightnessObserver(SystemSettingSwitch settingSwitch, Handler handler, int kind) {
        super(handler);
        this.settingSwitch = settingSwitch;
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsObserver.showState(this.settingSwitch);
    }
}
