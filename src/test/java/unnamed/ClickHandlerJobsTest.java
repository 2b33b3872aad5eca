/*
 * Runs real taps through Robolectric on several screens and one widget, then checks what each tap
 * leaves behind. The effects checked are a finished activity with a cancelled result, a preference
 * switched off, a widget turned over, a photo slot cleared while a content pick starts, and a
 * sidebar list saved without a removed entry. Each test builds its own activity or view, so no
 * instances are shared between tests. The sidebar test also reads the static
 * SidebarLayoutCustom.changed flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import com.da.config.activity.AppRecommendActivity;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.model.x.launcher.R;
import com.welrovan.select.activities.SelectAppsActivity;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import com.extra.iconshape.activity.IconShapeSettingActivity;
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
    public void screenButtonsCancelAndToggle() {
        // The chooser comes from another test's helper. The cancel tap must both finish the
        // activity and set RESULT_CANCELED, which the shadow records as the result code.
        ChoseAppsActivity chooser = MultiTypeAdapterOwnersTest.openChooser();
        chooser.cancelButton.performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());

        // The row is keyed pref_icon_shape. The assertion falls back to true when the key is
        // absent, so it passes only if the tap writes false to pref_icon_shape_enable.
        IconShapeSettingActivity shapes = SettingsTest.openRow("pref_icon_shape", IconShapeSettingActivity.class);
        shapes.settingsView.performClick();
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(shapes).getBoolean("pref_icon_shape_enable", true));
    }

    @Test
    public void tapOnTheFlipWidgetTurnsItOver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view comes straight from the host's createView, with no launcher around it. The cast
        // means any other view type for these arguments fails with ClassCastException before the
        // click.
        FlipWidgetView flip = (FlipWidgetView) new com.jallevia.launcher.LauncherKKWidgetHost().createView(activity, 8026, null, 4);
        flip.performClick();
        assertTrue(flip.flipped);
    }

    @Test
    public void cancelAndCloseButtonsCloseTheAppPickerAndTheRecommendPage() {
        // Each screen is set up fresh. Only the picker is checked for RESULT_CANCELED; the
        // recommend page is checked only for finishing.
        SelectAppsActivity picker = Robolectric.buildActivity(SelectAppsActivity.class).setup().get();
        picker.cancelButton.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        AppRecommendActivity recommend = Robolectric.buildActivity(AppRecommendActivity.class).setup().get();
        recommend.closeButton.performClick();
        assertTrue(recommend.isFinishing());
    }

    @Test
    public void tapOnTheFramePhotoSlotClearsItsCropAndPicksAPicture() {
        FrameEditActivity screen = Robolectric.buildActivity(FrameEditActivity.class).setup().get();
        // Seeds slot 0 with an old URI, so the assertion shows that the tap replaced the entry
        // with Uri.EMPTY rather than leaving it untouched.
        screen.getFrameWidgetBean().getFrame_item_crop().put(0, Uri.parse("file:///old.png"));
        ((ViewGroup) screen.findViewById(R.id.rl_bg)).getChildAt(0).performClick();
        // The tapped view is the first child of rl_bg, taken as slot 0. The next activity started
        // for a result must be an ACTION_GET_CONTENT pick.
        assertEquals(Uri.EMPTY, screen.getFrameWidgetBean().getFrame_item_crop().get(0));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void sidebarEditorSaveKeepsTheShownItems() {
        Activity app = Robolectric.buildActivity(Activity.class).get();
        // Writes the config before the editor starts, so the editor reads two entries, a and b,
        // each ended by a semicolon. The plain Activity only supplies a Context for the
        // preferences file.
        app.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "a;b;").commit();
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        // The shown list is found as the save button's sibling at index 1, so reordering that
        // parent's children breaks this lookup.
        RecyclerView shown = (RecyclerView) ((ViewGroup) editor.saveButton.getParent()).getChildAt(1);
        // A RecyclerView creates no row views until it is measured and laid out, so a 600 by 1000
        // pass is forced to get row 0.
        shown.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 600, 1000);
        // Taps row 0's control. After saving, only "b;" must remain, so the tap takes entry a out
        // of the shown list.
        shown.getChildAt(0).findViewById(R.id.controls_operation).performClick();
        editor.saveButton.performClick();
        assertEquals("b;", editor.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", null));
        // changed is static, so it keeps its value for later tests in the same process.
        assertTrue(SidebarLayoutCustom.changed && editor.isFinishing());
    }
}
