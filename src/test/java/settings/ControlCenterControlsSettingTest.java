/*
 * Checks that an app offered in the control centre's more-controls list can be moved into its kept
 * controls. Night mode is switched on, a launchable activity is registered with the shadow package
 * manager and the settings row is opened. The list is filled in the background, so the test polls
 * the main looper before finding the app's row, tapping its operation button and reading the saved
 * control order back.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.SettingsTest;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.LaunchableApp;

/** Adding an app from the "more controls" list, read in the background, to the control centre. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterControlsSettingTest {
    @Test
    public void addButtonMovesTheAppIntoTheKeptControls() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_night_mode_enable", true).commit();
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName torch = new ComponentName("com.example.torch", "com.example.torch.Main");
        pm.addActivityIfNotPresent(torch);
        pm.addIntentFilterForActivity(torch, new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        ControlCenterControlsSetting setting = SettingsTest.openRow("pref_control_center_controls", ControlCenterControlsSetting.class);
        // Waits up to 3000 rounds of 10 ms, about 30 s, for moreControls to fill, idling the main
        // looper so posted results are delivered.
        for (int i = 0; i < 3000 && setting.moreControls.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ends as the position of the last entry whose component is the registered torch activity.
        int index = -1;
        for (int i = 0; i < setting.moreControls.size(); i++) {
            if (torch.equals(((LaunchableApp) setting.moreControls.get(i)).component.getComponent())) {
                index = i;
            }
        }
        // Relies on child order: the second child of the back button's parent holds the lists, and
        // its second child is the more-controls RecyclerView.
        android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) setting.backButton.getParent()).getChildAt(1);
        RecyclerView more = (RecyclerView) layout.getChildAt(1);
        // Scrolling and then idling makes the adapter bind a holder at that position so it can be
        // looked up.
        more.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = more.findViewHolderForAdapterPosition(index);
        // With night mode on, the row is expected to carry this fixed background colour, and its
        // title must be the app's title.
        assertEquals(0xFF171717, ((ColorDrawable) row.itemView.getBackground()).getColor());
        assertEquals(((LaunchableApp) setting.moreControls.get(index)).title,
                ((TextView) row.itemView.findViewById(R.id.controls_title)).getText());
        int before = setting.moreControls.size();
        row.itemView.findViewById(R.id.controls_operation).performClick();
        // One click removes the entry from moreControls and puts the app first in controls.
        assertEquals(before - 1, setting.moreControls.size());
        assertEquals(torch, ((LaunchableApp) setting.controls.get(0)).component.getComponent());
        // Kept: the control centre's panel lists it.
        assertEquals(java.util.Arrays.asList(torch), unnamed.ListUtils2.loadControlOrder(setting));
    }
}
