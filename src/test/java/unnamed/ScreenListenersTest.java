/*
 * Checks the listeners that screens attach. The app picker re-lays out its pages when the grid
 * changes, and the RGB light seek bars and colour dialog edit the live light. Scroll listeners
 * mark the clip strip as scrolling, hide the keyboard and show, then hide, the image grid's time
 * label. The control center's music tile responds to long press and tap. The helpers rows, layOut,
 * settingsOfSlot, rgbLightOfSlot and livePreview supply a scrollable adapter, a fixed-size layout
 * and the screens reached from the live-effect editor, and other tests use them too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.edit.LiveEffectContainerView;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;
import com.videoclip.ClipContainer;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.select.view.PageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The listeners that screens create: app picker re-layout, RGB light bars, scroll listeners, music tile. */
@RunWith(RobolectricTestRunner.class)
public class ScreenListenersTest {

    /** A plain list of 30 rows of 100 px, so that a RecyclerView can scroll. */
    static RecyclerView.Adapter<RecyclerView.ViewHolder> rows() {
        // Thirty rows of 100 px make 3000 px of content, far more than the 100 to 400 px views
        // used here, so scrollBy has room to move.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) { };
            }

            // Nothing is bound; the rows stay blank TextViews, since only their size matters.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        };
    }

    /**
     * An exact measure and layout give a RecyclerView laid-out children, without which scrollBy
     * has nothing to scroll.
     */
    static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void selectAppsRelaysOutEveryPageWithTheGrid() {
        // Registers 21 launcher activities, each with a MAIN/LAUNCHER filter, so a query for
        // launchable apps finds them all.
        for (int i = 0; i < 21; i++) {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName app = new ComponentName("com.app" + i, "com.app" + i + ".Main");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        }
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class).setup().get();
        // A 3 by 6 grid holds 18 apps per page, so 21 apps need 2 pages: 18 and then 3.
        activity.setGrid(3, 6);
        // Runs the re-layout that setGrid posts to the main looper before the pages are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.pagedView.getChildCount());
        for (int i = 0; i < 2; i++) {
            PageLayout page = (PageLayout) activity.pagedView.getChildAt(i);
            // Every existing page, not only the first, must take the new column and row counts and
            // a left padding of 0.
            assertEquals(3, page.countX);
            assertEquals(6, page.countY);
            assertEquals(0, page.leftPadding);
        }
        // The re-layout puts the fourth app at the start of the second row.
        View fourth = ((PageLayout) activity.pagedView.getChildAt(0)).getChildAt(3);
        assertEquals(0, fourth.getLeft());
        assertTrue(fourth.getTop() > 0);
    }

    /** The settings screen of the effect picked for the editor's slot, as the app starts it. */
    static <T extends android.app.Activity> T settingsOfSlot(EditActivity editor, int slot, int effect, Class<T> screen) {
        // Each slot has its own container view; tapping its position 0 opens the dialog that lists
        // the effects.
        LiveEffectContainerView view = editor.effectContainer.containerViews.get(slot);
        view.performItemClick(view.getAdapter().getView(0, null, view), 0, 0);
        android.widget.ListView effects = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // effect is the row in that dialog's list; the tap is expected to start the effect's
        // settings screen.
        effects.performItemClick(effects.getAdapter().getView(effect, null, effects), effect, effect);
        android.content.Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The settings screen is built from the started intent, so it gets the slot and effect
        // extras the editor put in.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static RGBLightSettingActivity rgbLightOfSlot(EditActivity editor, int slot) {
        // Effect row 0 is the one that opens the RGB light settings.
        return settingsOfSlot(editor, slot, 0, RGBLightSettingActivity.class);
    }

    /** The live-effect preview as the editor's set-wallpaper button opens it from the Mine hub. */
    static com.liveeffectlib.preview.PreviewActivity livePreview() {
        // The editor comes from the Mine hub's live-wallpaper maker, the same way the app reaches
        // it.
        EditActivity editor = com.welrovan.theme.store.MineHubTest.liveMaker(0, EditActivity.class);
        ScreenButtonsTest.button(editor, com.model.x.launcher.R.string.set_up_live_wallpaper).performClick();
        // The preview is built from the intent the set-wallpaper button started.
        return Robolectric.buildActivity(com.liveeffectlib.preview.PreviewActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    @Test
    public void rgbLightSeekBarsEditTheLivePreview() {
        RGBLightSettingActivity activity = rgbLightOfSlot(com.welrovan.theme.store.MineHubTest.liveMaker(0, EditActivity.class), 0);
        RGBLightEffect light = activity.rgbLightView.getRGBLight();
        // Seek bar 3 sets the duration: progress 50 gives 5000 on both the activity and the light,
        // 95 still leaves the light at 5000, and 0 gives 0.
        activity.seekBars[3].setProgress(50);
        assertEquals(5000, activity.animDuration);
        assertEquals(5000, light.animDuration);
        activity.seekBars[3].setProgress(95);
        assertEquals(5000, light.animDuration);
        activity.seekBars[3].setProgress(0);
        assertEquals(0, light.animDuration);

        // Seek bar 0 has to reach both the light's lineWidth field and its paint's stroke width,
        // or the drawing would not change.
        activity.seekBars[0].setProgress(20);
        assertEquals(20, light.lineWidth);
        assertEquals(20f, light.paint.getStrokeWidth(), 0f);
        // Seek bar 4 at progress 8 leaves the activity's innerRadius at 0 while the light shows
        // 40; at 30 the light follows the progress exactly.
        activity.seekBars[4].setProgress(8);
        assertEquals(0, activity.innerRadius);
        assertEquals(40, light.innerRadius);
        activity.seekBars[4].setProgress(30);
        assertEquals(30, light.innerRadius);

        // The first colour's swatch picks blue, which also ends the edge.
        ((ViewGroup) ((ViewGroup) activity.seekBars[0].getParent()).getChildAt(0)).getChildAt(0).performClick();
        // The swatch tap is expected to open a ColorDialog as the latest dialog.
        ColorDialog colour = (ColorDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The hub is laid out 360 px wide and 10 px tall, so a touch at x 240, y 5 lands two
        // thirds across at mid-height.
        colour.getColorHubView().layout(0, 0, 360, 10);
        colour.getColorHubView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 240, 5, 0));
        // Both the first colour and the last one in the array change together.
        assertEquals(0xFF0000FF, light.colors[0]);
        assertEquals(0xFF0000FF, light.colors[3]);
    }

    @Test
    public void sidewaysScrollOfTheClipStripMarksItScrolling() {
        // The strip is reached the way the app opens it, then given the 30-row adapter so it can
        // scroll.
        ClipContainer container = com.videoclip.ClipContainerTest.pickedVideoStrip();
        container.thumbnailList.setAdapter(rows());
        layOut(container, 300, 100);
        // A vertical scroll of 40 px must not mark the strip as scrolling; only the sideways 40 px
        // below does.
        container.thumbnailList.scrollBy(0, 40);
        assertFalse(container.scrolling);
        container.thumbnailList.scrollBy(40, 0);
        assertTrue(container.scrolling);
    }

    @Test
    public void scrollingSearchResultsDownHidesTheKeyboard() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.resultList.setAdapter(rows());
        layOut(activity.resultList, 300, 300);
        // The search input is focused and the keyboard shown first, so the scroll has a keyboard
        // to hide.
        activity.searchInput.requestFocus();
        activity.getSystemService(android.view.inputmethod.InputMethodManager.class).showSoftInput(activity.searchInput, 0);
        // A 50 px downward scroll of the results is enough to close the keyboard.
        activity.resultList.scrollBy(0, 50);
        assertFalse(shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void scrollingTheImageGridShowsTheLabelUntilItRests() throws Exception {
        ImageSelectorActivity activity = CallbackDispatcherTest.imageSelector(CallbackDispatcherTest.pictureDisc());
        activity.imageList.setAdapter(rows());
        layOut(activity.imageList, 400, 300);
        // The label appears as soon as the grid scrolls.
        activity.imageList.scrollBy(0, 50);
        assertEquals(View.VISIBLE, activity.timeText.getVisibility());
        // One second of main-looper time passes and the label is still up.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.timeText.getVisibility());
        // 600 ms more, 1.6 s after the scroll in all, and the label is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.timeText.getVisibility());
    }

    @Test
    public void longPressOnTheMusicTileShowsThePlayer() {
        // Built directly with no attributes and forced into compact mode, so the long press is
        // tested without the service.
        ControlCenterPanel compact = new ControlCenterPanel(RuntimeEnvironment.getApplication(), null);
        compact.mode = ControlCenterPanel.MODE_COMPACT;
        // In compact mode a long press is consumed, hides the tiles' content and shows the music
        // view in their place.
        assertTrue(compact.musicControl.performLongClick());
        assertEquals(View.GONE, compact.contentView.getVisibility());
        assertEquals(View.VISIBLE, compact.musicView.getVisibility());

        // The panel the service creates starts with the music view hidden and the player view
        // inside it.
        ControlCenterPanel normal = Robolectric.buildService(services.ControlCenterService.class).create().get().panel;
        assertEquals(View.GONE, normal.musicView.getVisibility());
        assertSame(normal.musicView, normal.musicPlayView.getParent());
        // Here a long press switches to expanded mode and shows the content and the music view
        // together.
        assertTrue(normal.musicControl.performLongClick());
        assertEquals(ControlCenterPanel.MODE_EXPANDED, normal.mode);
        assertEquals(View.VISIBLE, normal.contentView.getVisibility());
        assertEquals(View.VISIBLE, normal.musicView.getVisibility());
    }

    @Test
    public void musicTileAsksForAccessThenListsTheAudioAppsAndThePlayersButtonPlays() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ControlCenterPanel panel = Robolectric.buildService(services.ControlCenterService.class).create().get().panel;
        // Without notification listener access, the first tap only opens the system's listener
        // settings.
        panel.musicControl.performClick();
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Grants access by listing the app's listener component in the secure setting the tap
        // checks.
        android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.jallevia.launcher.notificationbadge.ShowBadgeListenerService");
        // The panel is made visible, since the tap is expected to hide it again once the list
        // opens.
        panel.setVisibility(View.VISIBLE);
        panel.musicControl.performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(settings.AllSupportAudioAppActivity.class.getName(), list.getComponent().getClassName());
        // The list screen is told it was opened from the control center.
        assertTrue(list.getBooleanExtra("isOpenByCenter", false));
        assertEquals(View.GONE, panel.getVisibility());

        // A player picked from the list is what the tile opens from then on.
        Intent audio = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse("file:///music.mp3"), "audio/*");
        android.content.pm.ResolveInfo player = new android.content.pm.ResolveInfo();
        player.activityInfo = new android.content.pm.ActivityInfo();
        player.activityInfo.packageName = "com.player";
        player.activityInfo.name = "com.player.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(audio, player);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.player"), player);
        ((ViewGroup) Robolectric.buildActivity(settings.AllSupportAudioAppActivity.class, list).setup().get().list).getChildAt(0).performClick();
        // The panel is shown again before the tap, after the list hid it.
        panel.show();
        panel.musicControl.performClick();
        // Once a player is picked, the tile launches that package instead of opening the list.
        assertEquals("com.player", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // While an app plays, the player's play button sends it play/pause.
        shadowOf(app.getSystemService(android.media.session.MediaSessionManager.class)).addController(
                new android.media.session.MediaController(app, new android.media.session.MediaSession(app, "player").getSessionToken()));
        // With an active media session registered, the panel is shown again so the player view
        // sees the playing app.
        panel.show();
        panel.musicPlayView.playButton.performClick();
        // The first media key dispatched must be play/pause, sent through the AudioManager.
        assertEquals(android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                shadowOf(app.getSystemService(android.media.AudioManager.class)).getDispatchedMediaKeyEvents().get(0).getKeyCode());
    }
}
