/*
 * Drives ItemClickHandler, built from a row position, a list kind and a list object, plus the
 * frame editor's clear button and the wallpaper tab's top-liked button. Kind 2 is used with an
 * ItemLauncher of LaunchEntry rows: an entry with an intent starts it, one without is restarted by
 * its component string in a new cleared task, and one carrying the launcher's own settings action
 * opens LauncherSetting. The frame test clears a photo slot; the wallpaper test waits for the
 * categories to load before tapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.ShortcutInfo;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.liveeffectlib.wallpaper.WallpaperListActivity;
import com.model.x.launcher.R;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.widgetbox.lib.framewidget.FrameWidgetBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A row click of each kind of list: a photo slot, an app entry, a category. */
@RunWith(RobolectricTestRunner.class)
public class ItemClicksTest {
    /**
     * A bare activity is the context for the clicked views and the place whose started activities
     * are read back.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void click(int position, int kind, Object list) {
        // A new handler is built for each click from the row position, list kind and list; a new
        // plain view is passed as the clicked view.
        new ItemClickHandler(position, kind, list).onClick(new View(this.activity));
    }

    @Test
    public void clearingAPhotoSlotMarksItWaitingAndTellsTheEditScreen() {
        FrameEditActivity screen = Robolectric.buildActivity(FrameEditActivity.class).setup().get();
        FrameWidgetBean frame = screen.getFrameWidgetBean();
        // Slot 0 gets a cropped image so the clear has something to reset.
        frame.getFrame_item_crop().put(0, Uri.parse("file:///a.png"));
        ArrayList<View> slots = new ArrayList<>();
        FrameEditHolder.collectAddImageViews(slots, screen.getFrameHolder());
        ((ImageView) slots.get(0)).setImageResource(android.R.drawable.ic_menu_camera);
        screen.clearButton.performClick();
        // A cleared slot keeps its entry but holds Uri.EMPTY, and assertSame requires that exact
        // constant.
        assertSame(Uri.EMPTY, frame.getFrame_item_crop().get(0));
        // The presenter's events value must now be an event of type CROP_CLEARED.
        assertEquals(EventType.CROP_CLEARED, ((FrameEditEvent) screen.presenter.events.getValue()).type);
        assertNull(((ImageView) slots.get(0)).getDrawable());
    }

    @Test
    public void anEntryStartsItsIntentElseRestartsItsComponentAndOwnSettingsOpenInTheLauncher() {
        ShortcutInfo mail = new ShortcutInfo();
        mail.intent = new Intent("mail");
        ShortcutInfo gone = new ShortcutInfo();
        ShortcutInfo settings = new ShortcutInfo();
        settings.intent = new Intent("com.model.x.launcher.launcher_setting");
        // Three entries: one with an intent, one with none and one whose intent carries the
        // launcher settings action; the string beside each is the component or package it belongs
        // to.
        ItemLauncher list = new ItemLauncher(this.activity, Arrays.asList(new LaunchEntry(mail, "p/p.Mail"),
                new LaunchEntry(gone, "p/p.Main"), new LaunchEntry(settings, "com.model.x.launcher")));

        // Row 0 has an intent, so that intent is started with its action unchanged.
        click(0, 2, list);
        assertEquals("mail", shadowOf(this.activity).getNextStartedActivity().getAction());
        click(1, 2, list);
        Intent restart = shadowOf(this.activity).getNextStartedActivity();
        // Row 1 has no intent, so its component string p/p.Main is started instead, with exactly
        // the new-task and clear-task flags.
        assertEquals("p/p.Main", restart.getComponent().flattenToString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        click(2, 2, list);
        // The settings action is not started as given; it opens the LauncherSetting class.
        assertEquals(LauncherSetting.class.getName(),
                shadowOf(this.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topLikedOpensTheGroupWithoutItsLeadingPhotoAndGeometryWallpapers() throws Exception {
        // Writes a wallpaper config with four categories, the photo and geometry ones first, then
        // reloads it so the tab reads this file.
        Files.write(new File(this.activity.getFilesDir(), "wallpaper_config.json").toPath(), ("{\"category\":[{\"name\":\"Photo_Wallpaper\"},"
                + "{\"name\":\"Geometry_Wallpaper\"},{\"name\":\"A\"},{\"name\":\"B\"}]}").getBytes());
        WpaperConfigService.reload(this.activity);
        WallpaperTabActivity tab = StoreTabsTest.openWallpaperTab();
        // Polls up to about 30 seconds (1500 rounds of 20 ms) for all four categories, draining
        // the main looper each round.
        for (int i = 0; i < 1500 && tab.categoryView.topLiked.size() < 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tab.categoryView.topLikedButton.performClick();

        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(WallpaperListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tab.getString(R.string.wallpaper_tab_top_liked), started.getStringExtra("extra_title"));
        ArrayList<WallpaperItem> items = started.getParcelableArrayListExtra("extra_wallpaper_items");
        // The two leading categories are left out, so the started list holds A then B, while
        // topLiked itself still keeps all four.
        assertEquals("A", items.get(0).name);
        assertEquals(2, items.size());
        assertEquals(4, tab.categoryView.topLiked.size());
    }
}
