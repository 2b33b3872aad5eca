/*
 * Exercises the icon studio editor activity: choosing an app and saving its icon, the stroke tab
 * moving the pager, and the pickers each page opens. An app is registered as a launchable
 * ResolveInfo, picked from the dialog list, shown in the preview and saved as a PNG named after
 * its package under icon_studio/icons. The main looper is drained after clicks so their queued
 * work runs before the checks. The pickers test then checks where each picker landed: the
 * activity's manager, the logo page's child manager or the stroke page's child manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.iconlib.edit.studio.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The icon studio editor's pages and the pickers they open. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
public class MainPagerAdapterTest {

    @Test
    public void editorTakesTheChosenAppShowsItsIconAndSavesIt() {
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Inbox";
        mail.nonLocalizedLabel = "Mail";
        // Registers the mail app for MAIN with the LAUNCHER category so it appears in the app
        // chooser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), mail);
        MainActivity activity = ScreenButtonsTest.iconEditor();
        ScreenButtonsTest.button(activity, com.model.x.launcher.R.string.icon_studio_choose_app).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        // entryFlow's current value carries the chosen app's label.
        assertEquals("Mail", activity.entryFlow.getValue().appName);
        assertTrue(activity.getBinding().previewImage.getDrawable() instanceof BitmapDrawable);
        ScreenButtonsTest.button(activity, com.model.x.launcher.R.string.save).performClick();
        ShadowLooper.idleMainLooper();
        // The toast text is compared exactly, ending with the app label.
        assertEquals("已创建 Mail", ShadowToast.getTextOfLatestToast());
        // The saved icon file is named after the package.
        assertTrue(new File(activity.getFilesDir(), "icon_studio/icons/com.example.mail.png").exists());
    }

    @Test
    public void editorsStrokeTabPagesToTheOutlinePage() {
        MainActivity activity = ScreenButtonsTest.iconEditor();
        ViewPager pager = activity.pager;
        // The pager has three pages; the stroke tab must move it to the last, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        ScreenButtonsTest.button(activity, com.model.x.launcher.R.string.icon_studio_tab_stroke).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        StrokeSheetFragment outline = (StrokeSheetFragment) activity.pages.getValue().get(2);
        assertTrue(outline.isAdded());
        // The outline page is attached, and its switch reads Stroke.
        assertEquals("Stroke", outline.enableSwitch.getText().toString());
    }

    @Test
    public void pagesOpenTheColourAndIconPackPickers() {
        MainActivity activity = ScreenButtonsTest.iconEditor();
        // Moves to page 1 with smooth scrolling off, so the change takes effect at once.
        activity.pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ((ColorEditSheetFragment) activity.pages.getValue().get(0)).pickButton.performClick();
        LogoEffectFragment logoPage = (LogoEffectFragment) activity.pages.getValue().get(1);
        // Selecting the first icon item opens the logo display sheet, whose icon pack button is
        // pressed next.
        logoPage.optionListener.onMenuItemSelected((IconEditItem) logoPage.iconItems.get(0));
        logoPage.getChildFragmentManager().executePendingTransactions();
        ((LogoDisplaySheetFragment) logoPage.getChildFragmentManager().findFragmentByTag("LogoDisplayBottomSheetFragment")).iconPackButton.performClick();
        StrokeSheetFragment outline = (StrokeSheetFragment) activity.pages.getValue().get(2);
        // The fill button opens a colour sheet bound to the stroke's own fill object.
        outline.fillButton.performClick();
        ShadowLooper.idleMainLooper();
        // The colour picker opened from page 0 lands in the activity's manager, while the icon
        // pack picker lands in the logo page's child manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ColorSelectFragment") instanceof ColorSelectFragment);
        assertTrue(logoPage.getChildFragmentManager().findFragmentByTag("IconPackSelectFragment") instanceof IconPackSelectFragment);
        assertSame(outline.stroke.getFill(), ((ColorEditSheetFragment) outline.getChildFragmentManager().findFragmentByTag("ColorEditBottomSheetFragment")).colorInfo);
    }
}
