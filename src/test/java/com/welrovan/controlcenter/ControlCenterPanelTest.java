/*
 * Exercises the control-centre panel's switches: night mode and automatic brightness on a panel
 * taken from the created service, and Wi-Fi on a panel built on the application context. The tests
 * read back what each tap wrote to preferences, to system settings and to the started intents. For
 * Wi-Fi they then turn the radio on and check the panel's icon and the broadcast it sends.
 */
package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The control centre's night-mode, automatic-brightness and Wi-Fi switches. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterPanelTest {
    @Test
    public void switchesSaveNightModeAndBrightnessMode() {
        Application app = RuntimeEnvironment.getApplication();
        ControlCenterPanel panel = Robolectric.buildService(services.ControlCenterService.class).create().get().panel;
        panel.nightModeSwitch.performClick();
        // One tap writes night mode to both the default preferences and the control-centre
        // preferences file, and raises the panel's nightModeChanged flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_night_mode_enable", false));
        assertTrue(app.getSharedPreferences("pref_control_center_prefernce", 0).getBoolean("pref_need_to_enable_night_mode", false));
        assertTrue(panel.nightModeChanged);
        panel.nightModeSwitch.performClick();
        // The default of true makes this pass only if false was really written back, not if the
        // key went missing.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_night_mode_enable", true));

        panel.brightnessSwitch.performClick();
        // 1 is Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC and the 0 below is MANUAL; the -1
        // default fails the check if nothing was written.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode", -1));
        // A newly built panel reads the mode from settings, so it starts checked.
        assertTrue(new ControlCenterPanel(app, null).brightnessSwitch.isChecked());
        panel.brightnessSwitch.performClick();
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode", -1));
    }

    @Test
    public void wifiTileOpensSettingsAndReportsTheUsersChange() {
        Application app = RuntimeEnvironment.getApplication();
        ControlCenterPanel panel = new ControlCenterPanel(app, null);
        panel.wifiSwitch.switchView.performClick();
        // The Wi-Fi tap opens the system Wi-Fi settings and hides the panel.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(View.GONE, panel.getVisibility());

        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // After the radio is turned on through WifiManager, this broadcast and the idle that
        // follows are expected to switch the panel's icon to the open one.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_wifi_open, shadowOf(panel.wifiSwitch.switchView.getDrawable()).getCreatedFromResId());
        // The last broadcast the app sent is the panel's report: its action is the package name
        // plus ".state_change", and it carries state 1 after Wi-Fi was turned on.
        Intent change = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(app.getPackageName() + ".state_change", change.getAction());
        assertEquals(1, change.getIntExtra("state", -1));
    }
}
