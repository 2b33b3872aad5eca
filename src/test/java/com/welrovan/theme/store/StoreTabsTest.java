package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LiveWallpaperFeedFragment;
import unnamed.StoragePaths;
import unnamed.StoreTabFragment;

/** The store host shows the tab it is opened on, a theme opens its preview, and each feed's "more" opens its tab's screen. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabsTest {
    /** Saves the store's themes, opens the store and taps the first theme of its theme tab; returns the preview it opens. */
    public static ThemePreviewActivity openPreview(String themes) throws Exception {
        new File(StoragePaths.themeDir).mkdirs();
        Files.write(new File(StoragePaths.themeDir, "theme_config.json").toPath(), ("{\"themes\":" + themes + "}").getBytes());
        ThemePreviewActivity.themes.clear();
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) host.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.theme_preview).performClick();
        ThemePreviewActivity preview = follow(host, ThemePreviewActivity.class);
        for (int i = 0; i < 1500 && preview.titleView.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return preview;
    }

    /** The download page of the first theme, opened from its preview in the store. */
    public static ThemeDownloadActivity openDownload(String themes) throws Exception {
        ThemePreviewActivity preview = openPreview(themes);
        preview.downloadButton.performClick();
        return follow(preview, ThemeDownloadActivity.class);
    }

    /** The list of the previewed theme's category, opened from the preview. */
    public static ThemeEachCategoryActivity openCategory(ThemePreviewActivity preview) {
        preview.categoryButton.performClick();
        return follow(preview, ThemeEachCategoryActivity.class);
    }

    @Test
    public void themeAndWallpaperTabsShowWhatTheStoreSavedAndAThemeOpensItsPreview() throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper_config.json").toPath(),
                "{\"feed\":[{\"name\":\"Sea\"},{\"name\":\"Sky\"}]}".getBytes());
        ThemePreviewActivity preview = openPreview("[{\"theme_id\":\"1\",\"theme_name\":\"Blue\"}]");
        assertEquals("Blue", preview.titleView.getText().toString());

        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        host.binding.wallpaperTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StoreTabFragment tab = (StoreTabFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        for (int i = 0; i < 1500 && tab.feedView.wallpaperDataBeans.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, tab.feedView.wallpaperDataBeans.size());
    }

    /** Checks the store's live-wallpaper tab and returns the feed it shows. */
    public static LiveWallpaperFeedView openLiveTab(KKStoreTabHostActivity host) {
        host.binding.liveWallpaperTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((LiveWallpaperFeedFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment)).feedView;
    }

    /** The themes tab, as a theme feed's "more" opens it from the store. */
    public static ThemeTabActivity openThemeTab() {
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        new ThemeFeedView(host, null).moreButton.performClick();
        return follow(host, ThemeTabActivity.class);
    }

    /** The wallpaper tab, as the "more" of the store's wallpaper feed opens it. */
    public static WallpaperTabActivity openWallpaperTab() {
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        host.binding.wallpaperTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((StoreTabFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment)).feedView.moreButton.performClick();
        return follow(host, WallpaperTabActivity.class);
    }

    /** Starts the screen the host started, checking it is of the given class. */
    public static <T extends Activity> T follow(Activity host, Class<T> screen) {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void leavingTheWallpaperTabAtOnceLeavesTheAppRunning() throws Exception {
        Throwable[] uncaught = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        try {
            KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
            // The tab's worker waits at its read of the configuration until the tab has been left.
            synchronized (WpaperConfigService.class) {
                host.binding.wallpaperTab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                host.binding.themeTab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(300);
            assertNull(uncaught[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void moreOpensTheFeedsTabScreen() {
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        openLiveTab(host).moreButton.performClick();
        follow(host, LiveWallpaperActivity.class);
        openThemeTab();
        openWallpaperTab();
    }
}
