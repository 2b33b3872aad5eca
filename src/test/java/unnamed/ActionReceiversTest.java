/*
 * Sends broadcasts through the Robolectric application and checks how open screens, services and
 * views react. Store tabs redraw, lists reload, a picture retries once online, editors and the
 * feedback screen take new data, and switch tiles follow system state. The send helper broadcasts
 * and then idles the main looper, so receivers have run before any assertion, and countChanges
 * attaches an observer that counts full adapter refreshes. Tests that wait for background work
 * alternate short sleeps with looper idles under a fixed bound. Several seed files or preferences
 * before a screen is created so its first load reads them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.jallevia.launcher.OverviewTest;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.LiveWallpaperServices;
import com.model.x.launcher.R;
import com.liveeffectlib.edit.EditActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The broadcasts that the store, editor and feedback screens react to through ActionReceiver and ActionDispatchReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ActionReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Broadcasting only queues delivery; idling the main looper runs the receivers before the
     * caller asserts.
     */
    private void send(Intent intent) {
        this.app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts onChanged calls only, not range notifications; the one-element array lets the
     * anonymous observer update a value the caller reads.
     */
    private static int[] countChanges(RecyclerView list) {
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    @Test
    public void storeTabsRedrawWhenAThemeIsInstalledOrTheOnlineWallpapersCome() {
        ThemeTabActivity themes = StoreTabsTest.openThemeTab();
        int[] themeTab = countChanges(themes.themeTab.recyclerView);
        int[] wallpaperTab = countChanges(themes.wallpaperTab.recyclerView);
        // One installed-theme broadcast must refresh both tabs of the theme screen exactly once.
        send(new Intent("com.welrovan.themeaction_installed_theme"));
        assertEquals(1, themeTab[0]);
        assertEquals(1, wallpaperTab[0]);

        WallpaperTabActivity wallpapers = StoreTabsTest.openWallpaperTab();
        int[] latest = countChanges(wallpapers.latestView.recyclerView);
        int[] category = countChanges(wallpapers.categoryView.recyclerView);
        // The online-wallpaper broadcast must refresh both the latest and the category lists once.
        send(new Intent("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"));
        assertEquals(1, latest[0]);
        assertEquals(1, category[0]);
    }

    @Test
    public void downloadedThemesListReadsTheFoldersAgainAndOffersTheirFilter() throws Exception {
        // Creates a Light folder and a config whose main filters are Dark and Light, with themes
        // Downloaded and Light tagged accordingly.
        new File(StoragePaths.themeDir, "Light").mkdirs();
        Files.write(new File(StoragePaths.themeDir, "theme_config.json").toPath(), ("{\"filters\":{\"main\":[\"Dark\",\"Light\"]},\"themes\":["
                + "{\"theme_name\":\"Downloaded\",\"category_name\":[\"Dark\"]},{\"theme_name\":\"Light\",\"category_name\":[\"Light\"]}]}").getBytes());
        ThemeTabActivity tab = StoreTabsTest.openThemeTab();
        tab.downloadedButton.performClick();
        NewThemeTabActivity activity = StoreTabsTest.follow(tab, NewThemeTabActivity.class);
        // Counted before the Downloaded folder exists, so the broadcast must add exactly one
        // theme.
        int before = activity.themes.size();
        new File(StoragePaths.themeDir, "Downloaded").mkdirs();
        // The download-label action is prefixed with the package name.
        send(new Intent(this.app.getPackageName() + ".action_theme_download_label"));
        assertTrue(activity.themes.contains("Downloaded"));
        assertEquals(before + 1, activity.adapter.getItemCount());
        // The root container's second child opens the filter popup, and its cancel button closes
        // it.
        activity.rootContainer.getChildAt(1).performClick();
        PopupWindow filter = shadowOf(this.app).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        filter.getContentView().findViewById(com.model.x.launcher.R.id.pop_filter_bottom_cancel).performClick();
        assertFalse(filter.isShowing());
        // Its main tags come from the store's configuration; confirming one lists only the themes it tags.
        activity.rootContainer.getChildAt(1).performClick();
        filter = shadowOf(this.app).getLatestPopupWindow();
        ViewGroup main = filter.getContentView().findViewById(com.model.x.launcher.R.id.pop_filter_style_fl);
        // One tag view per main filter in the config, Dark first.
        assertEquals(2, main.getChildCount());
        // Choosing Dark and confirming leaves only Downloaded, the one theme tagged Dark.
        main.getChildAt(0).performClick();
        filter.getContentView().findViewById(com.model.x.launcher.R.id.pop_filter_bottom_confirm).performClick();
        assertEquals(java.util.Arrays.asList("Downloaded"), activity.themes);
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storePictureThatFailedOfflineLoadsOnceOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) this.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts offline, and the preview file does not exist yet, so the first load has nothing
        // to show.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        File picture = new File(this.app.getCacheDir(), "blue.png");
        new File(StoragePaths.themeDir, "Blue").mkdirs();
        Files.write(new File(StoragePaths.themeDir, "theme_config.json").toPath(), ("{\"themes\":[{\"theme_name\":\"Blue\",\"category_name\":[\"Color\"],"
                + "\"theme_preview\":[\"" + Uri.fromFile(picture) + "\"]}]}").getBytes());
        MineTabActivity hub = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        View root = hub.getWindow().getDecorView();
        // Measuring and laying out the decor view at 1080 by 1920 binds the list rows so the row
        // at position 2 can be reached.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = hub.themeView.findViewById(R.id.rv);
        ImageView preview = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.theme_preview);
        // 25 rounds of 20 ms let the failed load settle; the preview must still be empty.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(preview.getDrawable());
        // Writes an 8 by 8 PNG at the file URI the config names, then reports a Wi-Fi connection.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Up to 1500 rounds of 20 ms, about 30 s, for the reload after the connectivity broadcast
        // to set a drawable.
        for (int i = 0; i < 1500 && preview.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void categoryListShowsTheLoadedThemesAndClosesItsLoadingDialog() throws Exception {
        // Three themes are given and two are tagged Color; the list must hold just those two, in
        // the given order.
        ThemeEachCategoryActivity activity = StoreTabsTest.openCategory(StoreTabsTest.openPreview("[{\"theme_name\":\"Neon\",\"category_name\":[\"Color\"]},"
                + "{\"theme_name\":\"Sea\",\"category_name\":[\"Blue\"]},{\"theme_name\":\"Dark\",\"category_name\":[\"Color\"]}]"));
        // Polls until the background load fills themes, at most about 30 s.
        for (int i = 0; i < 1500 && activity.themes.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Neon", "Dark"), activity.themes);
        assertFalse(activity.loadingDialog.isShowing());
        // Replaces the loaded data with three names, so the redraw after the installed-theme
        // broadcast shows 3 rows.
        activity.loadedData = new JSONArray("[\"Neon\",\"Dark\",\"Sun\"]");
        send(new Intent("com.welrovan.themeaction_installed_theme"));
        assertEquals(3, activity.listAdapter.getCount());
    }

    @Test
    public void rgbLightSetForASlotGoesIntoThatSlotOfTheEditor() {
        EditActivity activity = com.welrovan.theme.store.MineHubTest.liveMaker(0, EditActivity.class);
        // Finishing the RGB-light screen opened for slot 1 delivers its result to slot 1 only, and
        // slot 0 keeps a null label.
        ScreenListenersTest.rgbLightOfSlot(activity, 1).finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rgb_light", activity.effectContainer.items[1].getName());
        assertEquals("rgb_light", activity.effectContainer.containerViews.get(1).adapter.label);
        assertNull(activity.effectContainer.containerViews.get(0).adapter.label);
    }

    @Test
    public void fetchedRepliesGoOnTopAndTheirLatestTimeIsKept() {
        MainActivity activity = SettingsTest.openRow("pref_feedback", MainActivity.class);
        // Two replies with timestamps 5 and 9: both are listed, and the larger, 9, is saved as
        // time.
        send(new Intent(GetFeedBackService.ACTION_FEEDBACK_DATA)
                .putExtra("data", "[{\"text\":\"a\",\"timestamp\":5},{\"text\":\"b\",\"timestamp\":9}]"));
        assertEquals(2, activity.adapter.getCount());
        assertEquals(9L, activity.getSharedPreferences("feedback", 0).getLong("time", 0));
    }

    @Test
    public void mineHubTakesTheThemeAppliedFromTheStore() {
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        // The package name in the extra becomes currentApply.
        send(new Intent("action_download_and_apply_theme").putExtra("extra_theme_package_name", "com.welrovan.theme.neon"));
        assertEquals("com.welrovan.theme.neon", activity.currentApply);
    }

    @Test
    public void sidebarScreenClosesWhenTheLauncherExits() {
        SidebarEditActivity activity = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        // The exit-launcher broadcast must finish the sidebar editor.
        send(new Intent("com.model.x.launcher.broadcast.action_exit_launcher"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchWidgetRedrawsOnlyForItsOwnUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's view for these arguments is used as a SwitchWidget and shown in the activity.
        SwitchWidget widget = (SwitchWidget) new LauncherKKWidgetHost().createView(activity, 8089, null, 5);
        activity.setContentView(widget);
        View tiles = widget.getChildAt(0);
        // Clears the invalidation flag so that only redraws caused by the broadcasts below are
        // seen.
        shadowOf(tiles).clearWasInvalidated();
        // An update naming another widget id leaves the tiles alone; only the matching id
        // invalidates them.
        send(new Intent("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE").putExtra("WidgetId", widget.widgetId + 1));
        assertFalse(shadowOf(tiles).wasInvalidated());
        send(new Intent("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE").putExtra("WidgetId", widget.widgetId));
        assertTrue(shadowOf(tiles).wasInvalidated());
    }

    @Test
    public void bluetoothAndMobileDataTilesFollowTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchItemBase bluetooth = LauncherHelper2.createSwitchForName(activity, "Bluetooth");
        SwitchItemBase data = LauncherHelper2.createSwitchForName(activity, "Data");
        ImageView bluetoothTile = new ImageView(activity);
        ImageView dataTile = new ImageView(activity);
        // Bluetooth off and no network while attaching, so both tiles start off before the system
        // state is switched on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        bluetooth.attachImageView(bluetoothTile);
        data.attachImageView(dataTile);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // Each tile reacts to its own system broadcast, bluetooth state and connectivity, and must
        // then show its on drawable.
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(R.drawable.switch_bluetooth_on, shadowOf(bluetoothTile.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.switch_network_on, shadowOf(dataTile.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void soundTileAndItsVolumeSliderFollowTheRinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView tile = new ImageView(activity);
        LauncherHelper2.createSwitchForName(activity, "Sound").attachImageView(tile);
        // A long press on the sound tile opens a dialog whose view is the ring-volume SeekBar.
        tile.performLongClick();
        SeekBar ring = (SeekBar) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Ring volume 5 and vibrate mode are set first, so the ringer broadcast must move the tile
        // to the vibrate drawable and the slider to 5.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        send(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        assertEquals(R.drawable.switch_sound_vibrate, shadowOf(tile.getDrawable()).getCreatedFromResId());
        assertEquals(5, ring.getProgress());
    }

    @Test
    public void liveWallpaperAndItsPreviewTakeTheChosenPictures() throws Exception {
        // A live folder with one a.png is saved as the live wallpaper path, with x sensitivity
        // 0.2, before the service starts.
        File dir = new File(this.app.getFilesDir(), "live");
        dir.mkdirs();
        new File(dir, "a.png").createNewFile();
        PreferenceManager.getDefaultSharedPreferences(this.app).edit().putString("pref_live_wallpaper_key", dir.getPath())
                .putFloat("parallax_wallpaper_sensitivity_x", 0.2f).commit();
        LiveWallpaperServices service = Robolectric.buildService(LiveWallpaperServices.class).create().get();
        PreviewActivity preview = ScreenListenersTest.livePreview();
        // The items-changed broadcast reloads both the running service, whose first parallax layer
        // takes 0.2, and the preview, which then lists a.png.
        send(new Intent("action_changed_live_wallpaper_items"));
        assertEquals(0.2f, ((ParallaxLayer) service.wallpaper.parallax.layers.get(0).layer).sensitivityX, 0f);
        assertEquals(Arrays.asList(new File(dir, "a.png").getPath()), preview.preview.items);
    }

    @Test
    public void pickerKnowsWhetherTheDeviceIsOnline() {
        CustomizationPickerActivity picker = OverviewTest.openWallpaperPicker();
        // Reports a connected Wi-Fi network; after the connectivity broadcast the picker's
        // networkState must be 1.
        shadowOf((ConnectivityManager) this.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, picker.networkState);
    }

    @Test
    public void liveWallpaperWaterDropTakesItsNewSetup() {
        LiveWallpaperServices service = Robolectric.buildService(LiveWallpaperServices.class).create().get();
        // The edit_config JSON holds one effect; its bubbleSize 0.3 and borderPath "a;b", split at
        // the semicolon into two paths, go to the running wallpaper's water drop, and a toast with
        // a fixed message follows.
        send(new Intent("change_border_path").putExtra("edit_config", "{\"effects\":[{\"quality\":\"high\",\"borderPath\":\"a;b\","
                + "\"dividePoint\":1,\"divideType\":\"h\",\"bgWidth\":10,\"bgHeight\":20,\"orientation\":\"0\",\"compareType\":\"0\","
                + "\"bubbleColor\":\"\",\"bubbleSize\":0.3,\"bubbleSpeed\":1}]}"));
        assertEquals(0.3, service.blooba.waterDrop.bubbleSize, 0);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(service.blooba.waterDrop.borderPaths));
        assertEquals("\u8bbe\u7f6e\u6210\u529f", ShadowToast.getTextOfLatestToast());
    }
}
