/*
 * Tests the two overlay services under Robolectric: whether the launcher starts them from their
 * preference switches, and how their windows and panels react to clicks and broadcasts. windows()
 * lists the views held by the shadow window manager, which stands for what the services have put
 * on screen. Preferences are written before the launcher or service starts, and the main looper is
 * idled after a click or broadcast so the posted handling runs.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.jallevia.notificationtoolbar.OverlayService;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import services.ControlCenterService;

/** The control centre and the notification toolbar's overlay: started by their switches, driven by broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class OverlayServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The views currently added through the application's WindowManager, as the Robolectric shadow
     * records them; a removed view leaves this list.
     */
    private List<android.view.View> windows() {
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) this.app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void launcherStartsTheServicesWhoseSwitchesAreOn() {
        // commit writes synchronously, so the launcher sees both switches on when it starts.
        PreferenceManager.getDefaultSharedPreferences(this.app).edit().putBoolean("pref_enable_control_center", true)
                .putBoolean("pref_enable_notification_toolbar", true).commit();
        start();
        final HashSet<String> started = new HashSet<>();
        // Drains every service start the application recorded and keeps only the class names. A
        // set is used because order and repeats do not matter here.
        for (Intent intent; (intent = shadowOf(this.app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(ControlCenterService.class.getName()));
        assertTrue(started.contains(OverlayService.class.getName()));
    }

    @Test
    public void controlCenterStartsWithItsButtonWhoseTapOpensThePanelOverEverythingThatClosesBackToTheButton() {
        PreferenceManager.getDefaultSharedPreferences(this.app).edit().putBoolean("pref_enable_control_center", true).commit();
        // create() runs onCreate, which with the switch on must add the floating button as a
        // window.
        final ControlCenterService service = Robolectric.buildService(ControlCenterService.class).create().get();
        assertTrue(windows().contains(service.button));
        // The tap swaps the button window for the panel window.
        service.button.performClick();
        idle(0);
        assertTrue(windows().contains(service.panel));
        assertFalse(windows().contains(service.button));
        // The close broadcast's action is the package name plus ".service_close_control_center".
        // After a second of idle, the panel is gone and the button is back.
        this.app.sendBroadcast(new Intent(this.app.getPackageName() + ".service_close_control_center"));
        idle(1000);
        assertFalse(windows().contains(service.panel));
        assertTrue(windows().contains(service.button));
    }

    @Test
    public void homeKeyClosesTheOverlayPanels() {
        final OverlayService service = Robolectric.buildService(OverlayService.class).create().get();
        // The open state is set directly: the control centre panel is marked expanded and the
        // notification centre is made fully opaque.
        service.controlCenterPanel.isExpanded = true;
        service.notificationCenterView.setAlpha(1f);
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" is the system broadcast for a home
        // press. Both panels must close, with the notification view faded to alpha 0.
        this.app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);
        assertFalse(service.controlCenterPanel.isExpanded);
        assertEquals(0f, service.notificationCenterView.getAlpha(), 0f);
    }
}
