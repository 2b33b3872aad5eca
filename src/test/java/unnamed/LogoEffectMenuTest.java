/*
 * Opens the icon studio editor, takes its second page as a LogoEffectFragment along with the
 * config's Logo, and drives the page's option listener as a menu tap would. pick selects an item
 * by title and returns the fragment shown under a tag in the page's child manager, running pending
 * transactions first so it exists. Each test then checks by identity that the opened sheet edits
 * the Logo's own objects, or that moving a bar changes the Logo's values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.Logo;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The logo page of the icon studio (its second page) opens the sheet of the picked effect on the config's own objects. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
public class LogoEffectMenuTest {
    /**
     * Both fields are filled afresh before each test, so no test sees another's edits.
     */
    private LogoEffectFragment page;
    private Logo logo;

    @Before
    public void showPage() {
        MainActivity activity = ScreenButtonsTest.iconEditor();
        // pages holds the editor's fragments; index 1 is the logo page.
        this.page = (LogoEffectFragment) activity.pages.getValue().get(1);
        this.logo = activity.config.getLogo();
    }

    private Object pick(String title, String tag) {
        this.page.optionListener.onMenuItemSelected(new IconEditItem(title, 0));
        FragmentManager manager = this.page.getChildFragmentManager();
        // Sheet transactions are queued, so they are run now for the tag lookup to find the sheet.
        manager.executePendingTransactions();
        return manager.findFragmentByTag(tag);
    }

    @Test
    public void eachEffectRowShowsItsIcon() {
        RecyclerView menu = (RecyclerView) this.page.getView();
        // An exact 8000-pixel width gives room to lay out every row at once, so the child count
        // sees all 8.
        menu.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 8000, 300);
        assertEquals(8, menu.getChildCount());
        for (int i = 0; i < 8; i++) {
            assertNotNull(((ImageView) menu.getChildAt(i).findViewById(R.id.icon_image)).getDrawable());
        }
    }

    @Test
    public void colorGivesAnEmptyLogoOneColourToEdit() {
        // Picking Color on a logo with no colours adds exactly one and hands that same object to
        // the sheet.
        ColorEditSheetFragment sheet = (ColorEditSheetFragment) pick("Color", "ColorEditBottomSheetFragment");
        assertEquals(1, this.logo.getColors().size());
        assertSame(this.logo.getColors().get(0), sheet.colorInfo);
    }

    @Test
    public void thirdPartyForegroundModeIsPickedFromTheList() {
        // This item opens an AlertDialog rather than a sheet, so no tag is looked up.
        pick("第三方前景图", null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(7, dialog.getListView().getAdapter().getCount());
        // Choosing row 4 of the 7 entries sets the logo mode to 4, so the row index is the mode
        // value.
        dialog.getListView().performItemClick(null, 4, 4);
        assertEquals(4, this.logo.getMode());
    }

    @Test
    public void shadowColourOpensItsColourSheetWhosePresetsOpenThePicker() {
        ShadowSheetFragment sheet = (ShadowSheetFragment) pick("Shadow", "ShadowBottomSheetFragment");
        // Opening the shadow sheet turns the shadow on.
        assertTrue(this.logo.getShadow().isEnabled());
        ((android.view.ViewGroup) sheet.getView()).getChildAt(1).performClick();
        sheet.getChildFragmentManager().executePendingTransactions();
        ColorEditSheetFragment colour = (ColorEditSheetFragment) sheet.getChildFragmentManager().findFragmentByTag("ColorEditBottomSheetFragment");
        assertSame(this.logo.getShadow().getColor(), colour.colorInfo);
        java.util.ArrayList<android.view.View> presets = new java.util.ArrayList<>();
        // Finds the presets tab by its text; clicking it opens the picker in mode 0 on the same
        // colour object.
        colour.getView().findViewsWithText(presets, colour.getString(com.model.x.launcher.R.string.preset_color_tab), android.view.View.FIND_VIEWS_WITH_TEXT);
        presets.get(0).performClick();
        sheet.getChildFragmentManager().executePendingTransactions();
        ColorSelectFragment picker = (ColorSelectFragment) sheet.getChildFragmentManager().findFragmentByTag("ColorSelectFragment");
        assertEquals(0, picker.mode);
        assertSame(colour.colorInfo, picker.colorInfo);
    }

    @Test
    public void blurAndShadowBarsSetTheirEffect() {
        BlurSheetFragment blur = (BlurSheetFragment) pick("Blur", "BlurBottomSheetFragment");
        SeekbarContainerView angle = (SeekbarContainerView) ((android.view.ViewGroup) blur.getView()).getChildAt(0);
        // A progress of 270 must yield an angle of 90, so the bar value is not the angle itself;
        // the reset button returns the angle to 0.
        angle.binding.seekBar.setProgress(270);
        assertEquals(90f, this.logo.getBlur().angle, 0f);
        angle.resetButton.performClick();
        assertEquals(0f, this.logo.getBlur().angle, 0f);
        ShadowSheetFragment shadow = (ShadowSheetFragment) pick("Shadow", "ShadowBottomSheetFragment");
        // The shadow sheet's third child holds its bars; the second one sets the radius, and
        // progress 30 gives radius 30 one to one.
        android.view.ViewGroup bars = (android.view.ViewGroup) ((android.view.ViewGroup) shadow.getView()).getChildAt(2);
        ((SeekbarContainerView) bars.getChildAt(1)).binding.seekBar.setProgress(30);
        assertEquals(30f, this.logo.getShadow().radius, 0f);
    }
}
