/*
 * Builds the switch widget (id 8089) from the widget host inside a Robolectric activity, taps its
 * tiles by their index in the default order, and reads back the system settings each tap writes.
 * The settings are seeded first so that every tap has one known next value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.ViewGroup;

import com.jallevia.launcher.LauncherKKWidgetHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The switch widget's brightness, rotation, timeout and GPS tiles (default order) change their setting when tapped. */
@RunWith(RobolectricTestRunner.class)
public class SwitchWidgetTilesTest {
    @Test
    public void tilesChangeTheirSystemSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentResolver resolver = activity.getContentResolver();
        // The tiles write to Settings.System, which needs WRITE_SETTINGS, so the permission is
        // granted before any tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);
        // Starting state: manual brightness at 100, rotation locked and a 30 s timeout.
        Settings.System.putInt(resolver, "screen_brightness_mode", 0);
        Settings.System.putInt(resolver, "screen_brightness", 100);
        Settings.System.putInt(resolver, "accelerometer_rotation", 0);
        Settings.System.putInt(resolver, "screen_off_timeout", 30000);
        // The tile row is the first child of the widget's groupView. The indexes used below are 3
        // for brightness, 6 for rotation, 8 for GPS and 9 for the timeout.
        ViewGroup tiles = (ViewGroup) ((SwitchWidget) new LauncherKKWidgetHost().createView(activity, 8089, null, 5)).groupView.getChildAt(0);
        assertEquals(11, tiles.getChildCount());

        // The first brightness tap raises the manual level from 100 to 192.
        tiles.getChildAt(3).performClick();
        assertEquals(192, Settings.System.getInt(resolver, "screen_brightness", 0));
        // A second tap switches to automatic mode (1) and sets the window brightness to -1, which
        // leaves the window to follow the system value.
        tiles.getChildAt(3).performClick();
        assertEquals(1, Settings.System.getInt(resolver, "screen_brightness_mode", 0));
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        tiles.getChildAt(6).performClick();
        assertEquals(1, Settings.System.getInt(resolver, "accelerometer_rotation", 0));
        // One step up from the seeded 30000 ms is 60000 ms.
        tiles.getChildAt(9).performClick();
        assertEquals(60000, Settings.System.getInt(resolver, "screen_off_timeout", 0));
        // From 10 min the tile goes to never (written as 0), and from never back to 10 s.
        Settings.System.putInt(resolver, "screen_off_timeout", 600000);
        tiles.getChildAt(9).performClick();
        tiles.getChildAt(9).performClick();
        assertEquals(10000, Settings.System.getInt(resolver, "screen_off_timeout", 0));
        // The GPS tile does not write a setting. It starts the system location source settings
        // screen, which is read back as the next started activity.
        tiles.getChildAt(8).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
