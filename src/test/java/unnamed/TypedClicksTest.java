/*
 * Presses typed buttons on several screens and checks what each press leaves behind: a written
 * preference, a sent broadcast, a result code, a finishing or newly started activity, or a toast.
 * Screens are built with Robolectric or opened through helpers that go through settings rows or
 * launchers. Background work is waited for by polling while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens' done, clear, save, apply, reset, set and OK buttons. */
@RunWith(RobolectricTestRunner.class)
public class TypedClicksTest {
    /**
     * Shared by the tests; sent reads the broadcasts recorded on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Matches on action alone across every broadcast the app has sent so far; extras and order are
     * not checked.
     */
    private boolean sent(String action) {
        return shadowOf(this.app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    @Test
    public void doneButtonsSaveAndCloseTheirScreens() {
        // Started with adapt_wallpaper_color true, so Done is expected to save that flag under
        // clock_color_adapter_wallpaper.
        ClockSettingActivity clock = Robolectric.buildActivity(ClockSettingActivity.class,
                new Intent().putExtra("adapt_wallpaper_color", true)).setup().get();
        // Picking a theme before Done is what makes themeChanged true.
        clock.selectedTheme = "Neon";
        clock.doneButton.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(this.app).getBoolean("clock_color_adapter_wallpaper", false));
        assertTrue(clock.themeChanged && clock.isFinishing() && sent("action_clock_view_update"));

        FolderSuperConfigActivity folder = Robolectric.buildActivity(FolderSuperConfigActivity.class).setup().get();
        folder.doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(folder).getResultCode());
        // The hide-apps screen is opened through its settings row.
        HideAppsShowActivity hidden = SettingsTest.openRow("pref_hide_apps", HideAppsShowActivity.class);
        hidden.doneButton.performClick();
        assertTrue(folder.isFinishing() && hidden.isFinishing());

    }

    @Test
    @org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
    public void clearSaveAndApplyButtons() throws InterruptedException {
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class).setup().get();
        search.getBinding().searchInput.setText("sea");
        search.getBinding().resultLayout.setVisibility(View.VISIBLE);
        // Clear both empties the query and hides the results that were made visible above.
        search.clearButton.performClick();
        assertEquals("", search.getBinding().searchInput.getText().toString());
        assertEquals(View.GONE, search.getBinding().resultLayout.getVisibility());

        FrameEditActivity frame = Robolectric.buildActivity(FrameEditActivity.class,
                new Intent().putExtra(MediaStore.EXTRA_OUTPUT, "file://" + new java.io.File("target/frame.png").getAbsolutePath())).setup().get();
        frame.saveButton.performClick();
        // The progress overlay and its "Saving" text show as soon as Save is tapped, before the
        // save work completes.
        assertEquals(View.VISIBLE, frame.getBinding().progressLayout.getVisibility());
        assertEquals("Saving", frame.getBinding().progressText.getText().toString());
        List<AddImageView> slots = new ArrayList<>();
        // The add-image slots are collected before the wait so that they can be checked after the
        // screen finishes.
        FrameEditHolder.collectAddImageViews(slots, frame.getFrameHolder());
        // Polls for up to about 30 s, idling the main looper, until the save finishes the
        // activity.
        for (int i = 0; i < 1500 && !frame.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(frame.isFinishing() && slots.get(0).drawAdd);

        com.jallevia.launcher.QuickActionMenuTest.iconStudio().applyButton.performClick();
        assertTrue(sent("apply_icon_pack"));
    }

    @Test
    public void faqAndCardsButtonsOpenTheirScreens() {
        com.example.feedback_client.MainActivity feedback = SettingsTest.openRow("pref_feedback", com.example.feedback_client.MainActivity.class);
        feedback.faqButton.performClick();
        assertEquals(FeedbackFAQActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        // The search widget opens the search screen; its cards are its two sections, and one left hidden stays out.
        Activity desktop = Robolectric.buildActivity(Activity.class).setup().get();
        ((android.view.ViewGroup) new com.jallevia.launcher.LauncherKKWidgetHost().createView(desktop, 8081, null, 1)).getChildAt(0).performClick();
        Intent open = shadowOf(desktop).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        search.cardsButton.performClick();
        // Cards opens for a result, so the manager's result can be handed back to the search
        // screen below.
        Intent cards = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(CardManager.class.getName(), cards.getComponent().getClassName());
        CardManager manager = Robolectric.buildActivity(CardManager.class, cards).setup().get();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) manager.findViewById(android.R.id.content)).getChildAt(0);
        // Measured and laid out at 600x1000 so that the list creates its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1000);
        assertEquals("Search history", ((android.widget.TextView) list.getChildAt(0).findViewById(com.model.x.launcher.R.id.tv)).getText().toString());
        // Tapping the sign on the second row hides that card, as the later checks of visibility
        // show.
        list.getChildAt(1).findViewById(com.model.x.launcher.R.id.search_item_sign).performClick();
        manager.finish();
        // Delivers the manager's result code and intent to the search screen as onActivityResult
        // would.
        shadowOf(search).receiveResult(cards, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        // A second search screen, built from the same intent, shows whether the choice was kept
        // beyond the screen that received the result.
        SearchActivity reopened = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        for (SearchActivity screen : new SearchActivity[] {search, reopened}) {
            assertTrue(screen.binding.historyLayout.getParent() != null && screen.binding.hotWordLayout.getParent() == null);
        }
        reopened.cardsButton.performClick();
        CardManager again = Robolectric.buildActivity(CardManager.class, shadowOf(reopened).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(again.items.size() == 2 && again.items.get(0).visible && !again.items.get(1).visible);
    }

    @Test
    public void wallpaperWallIsSetOnlyWithAPhoto() {
        // The guide opens with no photos chosen.
        WallpaperWallGuideActivity wall = com.welrovan.theme.store.MineHubTest.liveMaker(3, WallpaperWallGuideActivity.class);
        wall.setButton.performClick();
        // With no photo, Set only shows the select-at-least-one-photo toast.
        assertEquals(this.app.getString(com.model.x.launcher.R.string.toast_select_at_least_1_photo), ShadowToast.getTextOfLatestToast());
        wall.imageUrls.add("content://photos/1");
        wall.setButton.performClick();
        // With one image URL, Set starts the live wallpaper change screen.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(wall).getNextStartedActivity().getAction());
    }
}
