/*
 * Checks the switch widget's tiles against system state: each test sets a system value, loads a
 * launcher with the widget, reads a tile's drawable resource id, then changes the value or sends
 * the matching broadcast and reads it again. Tiles are found by content description rather than
 * position, so the helpers still work after the order changes. The last test edits the tile order
 * in the settings activity and checks it on the running launcher and on one started afresh.
 */
package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static com.jallevia.launcher.LauncherTestSupport.widget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.switchwidget.SettingSwitchActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The desktop switch widget (8089) and its tiles (LauncherHelper2.createSwitchForName). */
@RunWith(RobolectricTestRunner.class)
public class SwitchWidgetTest {
    /** Starts the Launcher with a switch widget on its first page and gives the tile titled title. */
    static ImageView tile(final int title) {
        // The widget is stored before start() so the first page loads it.
        widget(8089, 4, 1, 0, 0);
        return tile(start(), title);
    }

    /** The tile titled title of the switch widget on the launcher's first page. */
    static ImageView tile(final Launcher launcher, final int title) {
        // The switch widget is the only item on page 0, so it is child 0 of the page's container.
        final ViewGroup switches = (ViewGroup) page(launcher, 0).getShortcutsAndWidgets().getChildAt(0);
        final ArrayList<View> found = new ArrayList<>();
        // Tiles carry their title as content description; found.get(0) throws when no tile has it.
        switches.findViewsWithText(found, launcher.getString(title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return (ImageView) found.get(0);
    }

    @Test
    public void airplaneTileTurnsAirplaneModeOnAndFollowsTheSystem() {
        final Context app = RuntimeEnvironment.getApplication();
        // Airplane mode starts off so the first check sees the off drawable.
        Settings.System.putString(app.getContentResolver(), "airplane_mode_on", "0");
        final ImageView airplane = tile(R.string.switch_airplaneswitch);
        final Launcher launcher = (Launcher) airplane.getContext();
        assertEquals(R.drawable.switch_air_off, shadowOf(airplane.getDrawable()).getCreatedFromResId());

        airplane.performClick();
        // The click is expected to broadcast the mode change with state true; findFirst().get()
        // throws if no such broadcast was sent.
        final Intent changed = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(i.getAction())).findFirst().get();
        assertTrue(changed.getBooleanExtra("state", false));
        // This action string is the value of ACTION_AIRPLANE_MODE_CHANGED; sending it to the
        // launcher reaches the tile, and idle runs the update before the drawable check.
        launcher.sendBroadcast(new Intent("android.intent.action.AIRPLANE_MODE"));
        idle(0);
        assertEquals(R.drawable.switch_air_on, shadowOf(airplane.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wifiTileFollowsTheWifiStateAndOpensItsSettings() {
        final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        final ImageView tile = tile(R.string.switch_wifiswitch);
        assertEquals(R.drawable.switch_wifi_off, shadowOf(tile.getDrawable()).getCreatedFromResId());
        wifi.setWifiEnabled(true);
        // After the state change the test sends the wifi state broadcast, and idle delivers it
        // before the tile is checked again.
        tile.getContext().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle(0);
        assertEquals(R.drawable.switch_wifi_on, shadowOf(tile.getDrawable()).getCreatedFromResId());
        // A tap is expected to open the system wifi settings.
        tile.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf((Launcher) tile.getContext()).getNextStartedActivity().getAction());
    }

    @Test
    public void locationTileFollowsLocationNotAutoRotate() {
        final LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        // Auto-rotate is set opposite to location in every check, so a tile reading the rotation
        // setting would show the other drawable.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "accelerometer_rotation", 0);
        final ImageView gps = tile(R.string.switch_gpsswitch);
        // Shown first with location on and auto-rotate off, it is on.
        assertEquals(R.drawable.switch_gps_on, shadowOf(gps.getDrawable()).getCreatedFromResId());
        Settings.System.putInt(gps.getContext().getContentResolver(), "accelerometer_rotation", 1);
        shadowOf(location).setLocationEnabled(false);
        // Only the location-providers URI is notified, and the check follows without an idle.
        gps.getContext().getContentResolver().notifyChange(Settings.Secure.getUriFor("location_providers_allowed"), null);
        assertEquals(R.drawable.switch_gps_off, shadowOf(gps.getDrawable()).getCreatedFromResId());
        // After a reload, with location off and auto-rotate on, it is off.
        assertEquals(R.drawable.switch_gps_off, shadowOf(tile(start(), R.string.switch_gpsswitch).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsDragPutsMobileDataBeforeWifiInTheWidgetAlsoAfterAReload() {
        final ImageView wifi = tile(R.string.switch_wifiswitch);
        final Launcher launcher = (Launcher) wifi.getContext();
        ((View) wifi.getParent().getParent()).performClick();
        // Clicking the tile's grandparent starts the settings activity, which the test builds from
        // the recorded intent.
        final SettingSwitchActivity settings = Robolectric.buildActivity(SettingSwitchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle(0);
        final RecyclerView rows = (RecyclerView) ((ViewGroup) settings.doneButton.getParent()).getChildAt(0);
        // The list's first item decoration is expected to be an ItemTouchHelper; its mCallback
        // field is read so a drag can be made without touch events.
        final ItemTouchHelper.Callback drag = ReflectionHelpers.getField(rows.getItemDecorationAt(0), "mCallback");
        // Moving position 0 onto position 1 swaps the first two rows, putting mobile data before
        // wifi.
        drag.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        settings.doneButton.performClick();
        idle(0);
        // The order is checked on the running launcher and on a second start(), which sees only
        // what was saved.
        for (final Launcher shown : new Launcher[] {launcher, start()}) {
            // Child 0 of the widget is its first row of tiles.
            final ViewGroup row = (ViewGroup) ((ViewGroup) page(shown, 0).getShortcutsAndWidgets().getChildAt(0)).getChildAt(0);
            assertEquals(launcher.getString(R.string.switch_apnswitch), row.getChildAt(0).getContentDescription());
            assertEquals(launcher.getString(R.string.switch_wifiswitch), row.getChildAt(1).getContentDescription());
        }
    }
}
