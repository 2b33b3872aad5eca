package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The control centre's night-mode and automatic-brightness switches and its Wi-Fi tile. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterPanelTest {
    @Test
    public void switchesSaveNightModeAndBrightnessMode() {
        Application app = RuntimeEnvironment.getApplication();
        ControlCenterPanel panel = new ControlCenterPanel(app, null);
        panel.nightModeSwitch.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_night_mode_enable", false));
        assertTrue(app.getSharedPreferences("pref_control_center_prefernce", 0).getBoolean("pref_need_to_enable_night_mode", false));
        assertTrue(panel.nightModeChanged);
        panel.nightModeSwitch.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_night_mode_enable", true));

        panel.brightnessSwitch.performClick();
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode", -1));
        assertTrue(new ControlCenterPanel(app, null).brightnessSwitch.isChecked());
        panel.brightnessSwitch.performClick();
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode", -1));
    }

    @Test
    public void wifiTileOpensTheWifiSettingsAndReportsTheNewState() {
        Application app = RuntimeEnvironment.getApplication();
        ControlCenterPanel panel = new ControlCenterPanel(app, null);
        panel.wifiTile.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Intent change = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> (app.getPackageName() + ".state_change").equals(i.getAction())).findFirst().get();
        assertEquals("wifi", change.getStringExtra("type"));
        assertEquals(1, change.getIntExtra("state", 0));
    }
}
