/*
 * Serves a live-wallpaper feed from a local HTTP server and opens the store's live-wallpaper list
 * through its tab's "more" button. It checks that picking a sort dialog entry reorders the list,
 * stores the choice, and keeps it when the list is opened again. A second part serves a feed with
 * no wallpapers and counts how many downloads the list and the store's tab make. openList and
 * shown drain the main looper, because rows arrive after a background download.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.ThemeStoreFeedsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs' answers: the order of the live wallpapers the store's list shows. */
@RunWith(RobolectricTestRunner.class)
public class DialogClicksTest {
    @Test
    public void liveWallpaperListShowsTheFeedInTheOrderChosenAndKept() throws Exception {
        // The feed holds "few" with 1 download and "most" with 5. Before sorting they show in feed
        // order.
        HttpServer server = ThemeStoreFeedsTest.serveLiveFeed("{\"wallpapers\":[{\"name\":\"few\",\"downloads\":1},{\"name\":\"most\",\"downloads\":5}]}");
        try {
            LiveWallpaperListFragment list = openList(2);
            assertEquals("few", shown(list, 0));
            assertEquals("most", shown(list, 1));
            ((android.view.ViewGroup) list.getView()).getChildAt(0).performClick();
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            // Picks dialog item 2. This must store sort type 2, put "most" first, and close the
            // dialog.
            dialog.getListView().performItemClick(null, 2, 2);
            assertEquals(2, LiveWallpaperActivity.getSortType(list.requireContext()));
            assertEquals("most", shown(list, 0));
            assertFalse(dialog.isShowing());
            // Opened again, the list keeps the order chosen.
            assertEquals("most", shown(openList(2), 0));
        } finally {
            // Stops the server even when an assertion fails, so the next server can start.
            server.stop(0);
        }
        // A feed without wallpapers is downloaded once an opening and leaves the list empty.
        HttpServer empty = ThemeStoreFeedsTest.serveLiveFeed("{}");
        try {
            // Seeds the cached feed file with an empty object. The request counter is reset so
            // that only this opening's downloads are counted.
            java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "live_wallpaper_feed.json").toPath(), "{}".getBytes());
            ThemeStoreFeedsTest.liveFeedRequests.set(0);
            LiveWallpaperListFragment none = openList(0);
            // The store's live tab, finding no wallpapers, downloads the feed once too (ThemeLoadCoroutine kind 3).
            ThemeStoreFeedsTest.waitFor(() -> ThemeStoreFeedsTest.liveFeedRequests.get() >= 2);
            // Keeps draining for about a second after two requests, so a third download would be
            // counted before the check.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, ThemeStoreFeedsTest.liveFeedRequests.get());
            assertEquals(0, none.list.getAdapter().getItemCount());
        } finally {
            empty.stop(0);
        }
    }

    /** The store's live wallpapers, as the "more" of its live-wallpaper tab opens them, once the feed's rows are there. */
    private static LiveWallpaperListFragment openList(int rows) throws InterruptedException {
        // Each call builds a new store and list screen, so reopening reads the stored sort type
        // again.
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        StoreTabsTest.openLiveTab(store).moreButton.performClick();
        LiveWallpaperActivity live = Robolectric.buildActivity(LiveWallpaperActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        LiveWallpaperListFragment list = (LiveWallpaperListFragment) live.getSupportFragmentManager().findFragmentByTag("list");
        // Waits at most 3000 rounds of 10 ms for the requested number of rows. With rows 0 the
        // condition is false at once and no waiting happens.
        for (int i = 0; i < 3000 && list.list.getChildCount() < rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private static String shown(LiveWallpaperListFragment list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Looks the row up by adapter position. The row must be laid out and must itself be a
        // TextView, or the lookup returns null or the cast fails.
        return ((TextView) list.list.getLayoutManager().findViewByPosition(position)).getText().toString();
    }
}
