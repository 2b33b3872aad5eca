/*
 * Finds a screen's button by its label through a depth-first walk of the window's views, and uses
 * it to tap the real buttons. The tests check that search clear wipes the input and shows history
 * again, and that theme search cancel first clears the input and only closes on a second tap. A
 * third test serves a recommendation feed from a local HTTP server and sets its entries as the
 * home wallpaper through the picker's bottom sheets. iconEditor and button are also used by other
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.jallevia.launcher.OverviewTest;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeSearchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' own buttons that MultiClickListener serves: close, save, clear/cancel and a new icon. */
@RunWith(RobolectricTestRunner.class)
public class ScreenButtonsTest {
    /** The button of the screen whose text is label's. */
    static Button button(Activity activity, int label) {
        // Walks from the decor view, so it only sees the activity's own window and not the views
        // of a separate dialog window.
        return find(activity.getWindow().getDecorView(), activity.getString(label));
    }

    /**
     * Depth-first and pre-order: a parent is tested before its children, and the first match in
     * child order wins; null when no button carries the text.
     */
    private static Button find(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled (Spanned) button text still
        // matches the plain string.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchClearShowsHistoryAgainAndThemeSearchCancelClearsThenCloses() {
        // The desktop's search bar widget opens the search screen; the store's wallpaper tab opens its search.
        Activity desktop = Robolectric.buildActivity(Activity.class).setup().get();
        ((android.view.ViewGroup) new com.jallevia.launcher.LauncherKKWidgetHost().createView(desktop, 8081, null, 1)).getChildAt(0).performClick();
        // The search screen is built from the intent the widget tap started, so it gets the same
        // extras as in the app.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(desktop).getNextStartedActivity()).setup().get();
        search.searchInput.setText("cam");
        // The screen is put into its results-showing state by hand, so the clear tap must visibly
        // switch back to history.
        search.binding.historyLayout.setVisibility(View.GONE);
        search.binding.resultLayout.setVisibility(View.VISIBLE);
        button(search, R.string.clear).performClick();
        assertEquals("", search.searchInput.getText().toString());
        assertEquals(View.VISIBLE, search.binding.historyLayout.getVisibility());
        assertEquals(View.GONE, search.binding.resultLayout.getVisibility());

        com.welrovan.theme.store.WallpaperTabActivity store = com.welrovan.theme.store.StoreTabsTest.openWallpaperTab();
        store.searchButton.performClick();
        ThemeSearchMainActivity themes = Robolectric.buildActivity(ThemeSearchMainActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ((TextView) themes.getBinding().searchInput).setText("dark");
        themes.getBinding().suggestLayout.setVisibility(View.GONE);
        // Kept in a variable because it is tapped twice: with text in the input the first tap
        // clears and shows suggestions, and with an empty input the second tap finishes the
        // screen.
        Button cancel = button(themes, R.string.cancel);
        cancel.performClick();
        assertEquals("", themes.getBinding().searchInput.getText().toString());
        assertEquals(View.VISIBLE, themes.getBinding().suggestLayout.getVisibility());
        assertFalse(themes.isFinishing());
        cancel.performClick();
        assertTrue(themes.isFinishing());
    }

    /** The icon studio's editor of a new icon, as the studio opened from the colour-icon hub opens it. */
    static MainActivity iconEditor() {
        // The home screen comes from another test's path that opens the studio from the hub.
        HomeActivity home = com.jallevia.launcher.QuickActionMenuTest.iconStudio();
        button(home, R.string.qm_edit).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The editor is expected to receive a "config" extra when started for a new icon.
        assertTrue(started.hasExtra("config"));
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(shadows = DeferredJobsTest.LiveSet.class)
    public void pickerRecommendationsMoreOpensThemAllInASheetWhereOneIsSetOnTheHomeScreen() throws Exception {
        // Three known bytes in the cache dir, compared byte for byte later with what was set as
        // the wallpaper.
        java.io.File picture = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "r.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 64 by 64 PNG served for every path except the feed; its width is what proves the web
        // picture was downloaded and decoded.
        android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // On a fresh install the recommendations come from the store's server: a file picture and a web one.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // Binding to port 0 lets the system pick a free port, which is read back here to build the
        // server's base URL.
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            // The /feed path answers JSON with two entries: "r" points at the local file's URI and
            // "w" at this server's w.png, so one entry needs a download and one does not.
            byte[] body = exchange.getRequestURI().getPath().equals("/feed") ? ("{\"feed\":[{\"name\":\"r\",\"image\":\"" + android.net.Uri.fromFile(picture)
                    + "\"},{\"name\":\"w\",\"image\":\"" + url + "/w.png\"}]}").getBytes() : png.toByteArray();
            // The response length is set to the exact body length before writing, so the client
            // reads a complete body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Points the app's feed setting at the local server; commit writes synchronously, so the
        // setting is in place before the picker opens.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("wallpaper_config_url", url + "/feed").commit();
        com.android.wallpaper.picker.CustomizationPickerActivity picker = OverviewTest.openWallpaperPicker();
        button(picker, R.string.more).performClick();
        // Runs the pending fragment transaction, so the sheet can be looked up by its tag right
        // away.
        picker.getSupportFragmentManager().executePendingTransactions();
        WallpaperRecommendBottomSheet sheet = (WallpaperRecommendBottomSheet) picker.getSupportFragmentManager().findFragmentByTag("WallpaperRecommendBottomSheetFragment");
        // The sheet is expected to keep as its section view the layout that holds the More button.
        assertEquals(button(picker, R.string.more).getParent(), sheet.sectionView);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) sheet.getView();
        // The feed loads off the main thread, so this waits until both entries are in the adapter.
        com.welrovan.theme.store.ThemeStoreFeedsTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        setOnHome(picker, list, 0);
        // The file entry is set with exactly its bytes, and only on the home screen (FLAG_SYSTEM).
        assertTrue(java.util.Arrays.equals(new byte[]{1, 2, 3}, DeferredJobsTest.LiveSet.picture));
        assertEquals(android.app.WallpaperManager.FLAG_SYSTEM, DeferredJobsTest.LiveSet.which);
        setOnHome(picker, list, 1);
        // The web entry is downloaded first, so this waits until the set picture is longer than
        // the three-byte file set before it.
        com.welrovan.theme.store.ThemeStoreFeedsTest.waitFor(() -> DeferredJobsTest.LiveSet.picture.length > 3);
        assertEquals(64, android.graphics.BitmapFactory.decodeByteArray(DeferredJobsTest.LiveSet.picture, 0, DeferredJobsTest.LiveSet.picture.length).getWidth());
        // Stops at once with no delay, since every request has already been answered.
        server.stop(0);
    }

    /** Taps the sheet's row and picks the home screen in the sheet that asks where it goes. */
    private static void setOnHome(androidx.fragment.app.FragmentActivity picker, androidx.recyclerview.widget.RecyclerView list, int row) {
        // Lays the list out at 600 by 1000 px so its rows exist as children; child index equals
        // the row only while the list sits at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1000);
        list.getChildAt(row).performClick();
        picker.getSupportFragmentManager().executePendingTransactions();
        // After the row tap, the target sheet is attached by the pending transaction run above and
        // found by its tag.
        WallpaperTargetSheet target = (WallpaperTargetSheet) picker.getSupportFragmentManager().findFragmentByTag("WallpaperTargetSheet");
        ((androidx.appcompat.app.AlertDialog) target.getDialog()).getListView().performItemClick(null, 0, 0);
        // Runs what choosing the home screen queued, so the wallpaper is set before the caller's
        // asserts.
        picker.getSupportFragmentManager().executePendingTransactions();
    }
}
