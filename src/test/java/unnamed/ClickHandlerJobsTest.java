package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.widget.flip.FlipWidgetView;
import com.welrovan.select.activities.ChoseAppsActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The taps ClickHandler runs for the screens and widgets that create it. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerJobsTest {
    @Test
    public void screenButtonsCancelToggleAndSaveTheSortOrder() {
        ChoseAppsActivity chooser = Robolectric.buildActivity(ChoseAppsActivity.class).setup().get();
        chooser.cancelButton.performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());

        IconShapeSettingActivity shapes = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        shapes.settingsView.performClick();
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(shapes).getBoolean("pref_icon_shape_enable", false));

        DraggableGridViewPagerTestActivity resort = Robolectric.buildActivity(DraggableGridViewPagerTestActivity.class).setup().get();
        resort.doneButton.performClick();
        assertEquals(3, SettingData.getAppsSort(resort));
        assertEquals(Activity.RESULT_OK, shadowOf(resort).getResultCode());
        assertTrue(resort.isFinishing());
    }

    @Test
    public void tapOnTheFlipWidgetTurnsItOver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlipWidgetView flip = new FlipWidgetView(activity, 4, 0);
        flip.performClick();
        assertTrue(flip.flipped);
    }
}
