package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.StoreTabsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The dialogs' answers: the overlay permission, the live wallpapers' sort order. */
@RunWith(RobolectricTestRunner.class)
public class DialogClicksTest {
    @Test
    public void eyeProtectionAsksForTheOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        EyeProtectionActivity activity = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
        assertTrue(activity.permissionAsked[0]);
        assertFalse(dialog.isShowing());
    }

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
