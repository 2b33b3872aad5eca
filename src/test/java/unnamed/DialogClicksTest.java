package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.StoreTabsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs' answers: the live wallpapers' sort order. */
@RunWith(RobolectricTestRunner.class)
public class DialogClicksTest {
    @Test
    public void liveWallpaperSortIsChosenInTheStoreAndKept() throws Exception {
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class).setup().get();
        StoreTabsTest.openLiveTab(store).moreButton.performClick();
        LiveWallpaperActivity live = Robolectric.buildActivity(LiveWallpaperActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        LiveWallpaperListFragment list = (LiveWallpaperListFragment) live.getSupportFragmentManager().findFragmentByTag("list");
        list.currentItems.add(new org.json.JSONObject().put("name", "few").put("downloads", 1));
        list.currentItems.add(new org.json.JSONObject().put("name", "most").put("downloads", 5));
        list.getView().performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals(2, LiveWallpaperActivity.getSortType(live));
        assertEquals("most", list.sortedItems.get(0).optString("name"));
        assertFalse(dialog.isShowing());
    }
}
