/*
 * Drives the store's theme, wallpaper, live-wallpaper and search screens under Robolectric. Their
 * data is either written to cache files or served by a local HttpServer whose address is saved in
 * the default shared preferences. Tests that wait on background loads poll through waitFor or
 * similar loops, sleeping and idling the main looper until a list reaches its expected size. Other
 * tests check the theme grid's spacing, the live grid's span sizes, and that a wallpaper search
 * filters cached entries by id.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StoragePaths;
import unnamed.StoreTabFragment;
import unnamed.ThemeFragment;
import unnamed.WallpaperRepository;

/** The theme store's feeds and search load what the store saved and show it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreFeedsTest {
    /** Idles the main thread until done holds, for at most 30 s. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of a 10 ms sleep plus a main-looper idle gives background threads
        // about 30 s to post their results. The loop stops as soon as done holds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking done once more after the loop turns a timeout into a test failure instead of a
        // silent pass.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void onAFreshInstallTheStoresListsAndTheHotWordsComeFromTheirServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Routes by path: /themes returns two themes, /wallpapers two feed entries, and every
            // other path, including /hot, two hot words.
            byte[] body = (path.equals("/themes") ? "{\"themes\":[{\"theme_name\":\"Blue\"},{\"theme_name\":\"Red\"}]}"
                    : path.equals("/wallpapers") ? "{\"feed\":[{\"name\":\"Sea\"},{\"name\":\"Sky\"}]}" : "[{\"word\":\"news\"},{\"word\":\"maps\"}]").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // Removing the saved theme list makes the store start as on a fresh install, so its
            // themes must come from the server.
            new File(StoragePaths.themeDir, "theme_config.json").delete();
            // commit() writes synchronously, so the activity built next already reads these three
            // urls.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("theme_config_url", url + "/themes")
                    .putString("wallpaper_config_url", url + "/wallpapers").putString("hot_word_url", url + "/hot").commit();
            KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
            // Idling runs the pending fragment transaction so findFragmentById finds the theme
            // tab's fragment.
            shadowOf(Looper.getMainLooper()).idle();
            ThemeFragment themes = (ThemeFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
            waitFor(() -> themes.themes.size() == 2);
            host.binding.wallpaperTab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            StoreTabFragment wallpapers = (StoreTabFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
            waitFor(() -> wallpapers.feedView.wallpaperDataBeans.size() == 2);
            // The search screen reads hot_word_url, which hits the server's fallback route and
            // gets two words.
            com.example.search.SearchActivity search = Robolectric.buildActivity(com.example.search.SearchActivity.class).setup().get();
            waitFor(() -> search.hotWords.size() == 2);
            // The hot-word layout must be visible once the words have loaded.
            assertEquals(View.VISIBLE, search.binding.hotWordLayout.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void themeFeedShowsTheSavedThemesAndHidesItsLoadingView() throws Exception {
        new File(StoragePaths.themeDir).mkdirs();
        // Two themes are saved straight to disk, so the feed needs no server.
        Files.write(new File(StoragePaths.themeDir, "theme_config.json").toPath(),
                "{\"themes\":[{\"theme_id\":\"1\",\"theme_name\":\"Blue\"},{\"theme_id\":\"2\",\"theme_name\":\"Red\"}]}".getBytes());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null attributes build the feed in code rather than from XML.
        ThemeFeedView feed = new ThemeFeedView(activity, null);
        // The feed is set as the activity's content before idling. After the idle it must hold
        // both saved themes with its loading view gone.
        activity.setContentView(feed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, feed.themes.size());
        assertEquals(View.GONE, feed.getBinding().loadingView.getVisibility());
    }

    @Test
    public void storesThemeTabLaysOneThemeASpanInTwoEvenlySpacedColumns() throws Exception {
        new File(StoragePaths.themeDir).mkdirs();
        Files.write(new File(StoragePaths.themeDir, "theme_config.json").toPath(),
                "{\"themes\":[{\"theme_id\":\"1\",\"theme_name\":\"Blue\"},{\"theme_id\":\"2\",\"theme_name\":\"Red\"}]}".getBytes());
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) host.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
        // At 320 by 470 px the first two children are laid out as two columns of one row, which
        // the next checks compare.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 470);
        View first = grid.getChildAt(0);
        // A positive left edge means the grid leaves space before the first column, not only
        // between columns.
        assertTrue(first.getLeft() > 0);
        // Even spacing means the gap before the first item equals the gap between the two items.
        // For example, items of width w with gap g give the first left g and the second left g + w
        // + g.
        assertEquals(first.getLeft(), grid.getChildAt(1).getLeft() - first.getRight());
    }

    @Test
    public void wallpaperSearchFindsCachedWallpapers() throws Exception {
        // The directory is created first so the cache file can be written on a fresh sandbox.
        new File(WallpaperRepository.wallpaperDir).mkdirs();
        Files.write(new File(WallpaperRepository.wallpaperDir, "wallpaper_cache.json").toPath(),
                "[{\"id\":\"sea-1\",\"image\":\"\"},{\"id\":\"sky-2\",\"image\":\"\"}]".getBytes());
        // The search_type extra selects wallpaper search for this screen.
        ThemeSearchMainActivity activity = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                new Intent().putExtra("search_type", "wallpaper")).setup().get();
        activity.getBinding().searchInput.setText("sea");
        // Firing the IME search action runs the search as the keyboard's search key would.
        activity.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // Of the two cached ids, only sea-1 contains "sea", so exactly one result matches.
        assertEquals(1, activity.searchResults.size());
        assertEquals(View.VISIBLE, activity.getBinding().resultLayout.getVisibility());
    }

    /** The requests the live-feed servers have had. */
    public static final java.util.concurrent.atomic.AtomicInteger liveFeedRequests = new java.util.concurrent.atomic.AtomicInteger();

    /** Serves feed from 127.0.0.1 as the live-wallpaper feed the settings name; the caller stops the server. */
    public static HttpServer serveLiveFeed(String feed) throws java.io.IOException {
        // Port 0 lets the OS pick a free port, which is read back through getAddress to build the
        // url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request is counted before the reply, so it is recorded even if writing the body
            // fails.
            liveFeedRequests.incrementAndGet();
            byte[] body = feed.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The url goes under live_wallpaper_feed_url, so the caller needs no further setup beyond
        // stopping the server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("live_wallpaper_feed_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        return server;
    }

    @Test
    public void storesLiveTabShowsTheCachedLiveWallpapersOrDownloadsThem() throws Exception {
        // With two cached entries on disk, the first half of the test needs no server.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "live_wallpaper_feed.json").toPath(),
                "{\"wallpapers\":[{\"name\":\"Rain\"},{\"name\":\"Fire\"}]}".getBytes());
        KKStoreTabHostActivity host = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        LiveWallpaperFeedView feed = StoreTabsTest.openLiveTab(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, feed.getWallpaperItems().size());
        // A row is created and bound through the adapter by hand, without laying out the
        // RecyclerView, so its text can be read.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = feed.getAdapter().createViewHolder(feed.recyclerView, feed.getAdapter().getItemViewType(0));
        feed.getAdapter().bindViewHolder(row, 0);
        // Either name is accepted, so the check does not depend on the order the feed lists its
        // items.
        assertTrue(java.util.Arrays.asList("Rain", "Fire").contains(((android.widget.TextView) row.itemView).getText().toString()));
        GridLayoutManager grid = (GridLayoutManager) feed.recyclerView.getLayoutManager();
        // The span lookup gives positions different widths: position 2 takes two spans while
        // position 1 takes one.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));

        // With no cached feed, the tab downloads it from the feed url and shows what came (TypedDelegate kind 14).
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "live_wallpaper_feed.json").delete();
        HttpServer server = serveLiveFeed("{\"wallpapers\":[{\"name\":\"a\"},{\"name\":\"b\"},{\"name\":\"c\"}]}");
        try {
            LiveWallpaperFeedView fetched = StoreTabsTest.openLiveTab(Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get());
            // Polls up to about 30 s while the download from the local server runs off the main
            // thread.
            for (int i = 0; i < 3000 && fetched.getWallpaperItems().size() < 3; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, fetched.getWallpaperItems().size());
            // The loading view must be hidden once the downloaded items show.
            assertEquals(View.GONE, fetched.getBinding().loadingView.getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
