package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.jallevia.launcher.LauncherKKWidgetHost;
import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.edit.EditActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;

import java.io.File;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The broadcasts that the store, editor and feedback screens react to through ActionReceiver and ActionDispatchReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ActionReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void send(Intent intent) {
        this.app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        ThemeTabActivity themes = Robolectric.buildActivity(ThemeTabActivity.class).setup().get();
        int[] themeTab = countChanges(themes.themeTab.recyclerView);
        int[] wallpaperTab = countChanges(themes.wallpaperTab.recyclerView);
        send(new Intent("com.welrovan.themeaction_installed_theme"));
        assertEquals(1, themeTab[0]);
        assertEquals(1, wallpaperTab[0]);

        WallpaperTabActivity wallpapers = Robolectric.buildActivity(WallpaperTabActivity.class).setup().get();
        int[] latest = countChanges(wallpapers.latestView.recyclerView);
        int[] category = countChanges(wallpapers.categoryView.recyclerView);
        send(new Intent("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"));
        assertEquals(1, latest[0]);
        assertEquals(1, category[0]);
    }

    @Test
    public void downloadedThemesListReadsTheFoldersAgain() {
        NewThemeTabActivity activity = Robolectric.buildActivity(NewThemeTabActivity.class).setup().get();
        int before = activity.themes.size();
        new File(StoragePaths.themeDir, "Downloaded").mkdirs();
        send(new Intent(this.app.getPackageName() + ".action_theme_download_label"));
        assertTrue(activity.themes.contains("Downloaded"));
        assertEquals(before + 1, activity.adapter.getItemCount());
    }

    @Test
    public void categoryListShowsTheLoadedThemesAndClosesItsLoadingDialog() throws Exception {
        ThemeEachCategoryActivity activity = Robolectric.buildActivity(ThemeEachCategoryActivity.class).setup().get();
        activity.loadedData = new JSONArray("[\"Neon\",\"Dark\"]");
        send(new Intent("com.welrovan.themeaction_installed_theme"));
        assertEquals(Arrays.asList("Neon", "Dark"), activity.themes);
        assertEquals(2, activity.listAdapter.getCount());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void chosenEffectGoesIntoTheSelectedSlotOfTheEditor() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        activity.effectContainer.selectedIndex = 1;
        send(new Intent("action_change_live_effect_item").putExtra("extra_rgb_light_item", new LiveEffectItem("Rain")));
        assertEquals("Rain", activity.effectContainer.items[1].getName());
        assertEquals("Rain", activity.effectContainer.containerViews.get(1).adapter.label);
        assertNull(activity.effectContainer.containerViews.get(0).adapter.label);
    }

    @Test
    public void fetchedRepliesGoOnTopAndTheirLatestTimeIsKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        send(new Intent(GetFeedBackService.ACTION_FEEDBACK_DATA)
                .putExtra("data", "[{\"text\":\"a\",\"timestamp\":5},{\"text\":\"b\",\"timestamp\":9}]"));
        assertEquals(2, activity.adapter.getCount());
        assertEquals(9L, activity.getSharedPreferences("feedback", 0).getLong("time", 0));
    }

    @Test
    public void mineHubTakesTheThemeAppliedFromTheStore() {
        MineTabActivity activity = Robolectric.buildActivity(MineTabActivity.class).setup().get();
        send(new Intent("action_download_and_apply_theme").putExtra("extra_theme_package_name", "com.welrovan.theme.neon"));
        assertEquals("com.welrovan.theme.neon", activity.currentApply);
    }

    @Test
    public void switchWidgetRedrawsOnlyForItsOwnUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchWidget widget = (SwitchWidget) new LauncherKKWidgetHost().createView(activity, 8089, null, 5);
        activity.setContentView(widget);
        View tiles = widget.getChildAt(0);
        shadowOf(tiles).clearWasInvalidated();
        send(new Intent("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE").putExtra("WidgetId", widget.widgetId + 1));
        assertFalse(shadowOf(tiles).wasInvalidated());
        send(new Intent("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE").putExtra("WidgetId", widget.widgetId));
        assertTrue(shadowOf(tiles).wasInvalidated());
    }
}
