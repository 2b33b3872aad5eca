/*
 * Drives click handling on several screens under Robolectric and checks what each click leaves
 * behind: finished activities, closed dialogs, saved preferences, sent broadcasts, results
 * returned to callers and started activities. Each test builds its own screen, through
 * Robolectric.buildActivity or through other test classes' helpers that open a settings row or a
 * store tab. It then clicks views reached by field or by child position. Static state such as
 * LauncherHelper2.rateClickCount is reset before use because it outlives a test, and idle flushes
 * work a click posts to the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.example.search.SearchActivity;
import com.jallevia.ad.billing.UpgradePrimeDialogActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.SettingsTest;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.widget.search.SelectSearchStyleActivity;
import com.model.x.launcher.R;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The clicks that ActionClickListener handles, on the screens and views that create it. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {
    /**
     * Robolectric application used for preferences, the package manager and shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs everything queued on the main looper so posted work finishes before assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelClosesTheSearchScreen() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A click on the back button alone must finish the search activity.
        search.backButton.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void laterClosesTheRateForPrimePrompt() {
        // The count is static and other tests change it, so it is zeroed before the prompt is
        // expected to show.
        LauncherHelper2.rateClickCount = 0;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(LauncherHelper2.showPrimeRateDialog(activity));
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        // The R.id.latter button dismisses the prompt.
        prompt.findViewById(R.id.latter).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void confirmReturnsTheChosenAppsOnlyWhenEnoughAreChosen() {
        // Registers three launchable activities so the picker has three apps to show.
        for (int i = 0; i < 3; i++) {
            ComponentName component = new ComponentName("com.app" + i, "com.app" + i + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
        // Select mode with min_select_count 2 needs two chosen apps before confirm succeeds.
        Intent intent = new Intent(app, SelectAppsActivity.class).putExtra("select_mode", true).putExtra("min_select_count", 2);
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class, intent).setup().get();
        ViewGroup page = (ViewGroup) activity.pagedView.getChildAt(0);
        // With only the first cell chosen, confirm shows a toast and leaves the activity open.
        page.getChildAt(0).performClick();
        activity.confirmButton.performClick();
        assertEquals("Please select at least 2 apps", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Choosing the third cell makes two selections, so confirm finishes with RESULT_OK.
        page.getChildAt(2).performClick();
        activity.confirmButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The expected result lists appList's keys 0 and 2 in order, matching the clicked cells,
        // so page children must follow appList order.
        ArrayList<String> keys = new ArrayList<>();
        for (Object entry : SelectAppsActivity.appList) {
            keys.add(((AppEntry) entry).appKey);
        }
        assertEquals(Arrays.asList(keys.get(0), keys.get(2)), shadowOf(activity).getResultIntent().getStringArrayListExtra("extra_selected"));
    }

    @Test
    public void pickingASearchStyleSavesItAndAsksForTheWidget() {
        // Widget id 7 and the drop flag go in and must come back in the broadcast.
        Intent intent = new Intent(app, SelectSearchStyleActivity.class).putExtra("appWidgetId", 7).putExtra("is_drop_widget", true);
        SelectSearchStyleActivity activity = Robolectric.buildActivity(SelectSearchStyleActivity.class, intent).setup().get();
        activity.findViewById(R.id.google_search_style).performClick();
        // The style is stored under the widget id turned into a string key, here "7".
        assertEquals("google_style", app.getSharedPreferences("search_widget_pref", 0).getString("7", null));
        // The last broadcast sent is taken as the one the click produced.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("action_create_search_widget_view", sent.getAction());
        assertEquals(7, sent.getIntExtra("appWidgetId", 0));
        assertTrue(sent.getBooleanExtra("is_drop_widget", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAShownSidebarItemHidesItAndCloseLeaves() {
        // Seeds the shown sidebar items as a semicolon-separated list, clock then theme.
        app.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "clock;theme;").commit();
        SidebarEditActivity activity = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        RecyclerView shown = (RecyclerView) ((ViewGroup) activity.closeButton.getParent()).getChildAt(1);
        // Measuring and laying out at 600 by 1000 makes the RecyclerView create rows so the first
        // one can be read.
        shown.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 600, 1000);
        assertEquals(activity.getString(R.string.analog_clock_widget), ((TextView) shown.getChildAt(0).findViewById(R.id.controls_title)).getText().toString());
        View button = shown.getChildAt(0).findViewById(R.id.controls_operation);
        // The button is clicked twice, yet only clock moves: items keeps theme, and clock is
        // appended after the other hidden items, so a repeat click must not hide a second item.
        button.performClick();
        button.performClick();
        assertEquals(Arrays.asList("theme"), activity.items);
        assertEquals(Arrays.asList("calendar", "recent", "wallpaper", "weather", "weather_os14", "clock"), activity.hiddenItems);
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHeartLikesAndUnlikesTheTheme() throws Exception {
        // Opens the download screen for one theme, t1, with 10 likes.
        ThemeDownloadActivity activity = StoreTabsTest.openDownload("[{\"theme_id\":\"t1\",\"theme_name\":\"Blue\",\"theme_like\":10}]");
        // A like raises the count to 11, swaps in the selected heart and records t1 as liked; a
        // second click returns the count to 10 and restores the plain heart.
        activity.likeIcon.performClick();
        assertEquals("11", activity.likeCountView.getText().toString());
        assertEquals(R.drawable.ic_love_selected, shadowOf(activity.likeIcon.getDrawable()).getCreatedFromResId());
        assertTrue(com.welrovan.theme.ThemeUtils.isLiked(activity, "t1"));
        activity.likeIcon.performClick();
        assertEquals("10", activity.likeCountView.getText().toString());
        assertEquals(R.drawable.ic_love, shadowOf(activity.likeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sortButtonAsksForTheOrderAndSavesTheChoice() {
        // Seeds the saved sort as index 2 so the dialog opens with that row checked.
        app.getSharedPreferences("store_pref_file", 0).edit().putInt("theme_latest_sort", 2).commit();
        ThemeTabActivity activity = StoreTabsTest.openThemeTab();
        activity.sortButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view holds the choice ListView as its first child, offering 4
        // orders.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(((android.widget.Checkable) list.getAdapter().getView(2, null, list)).isChecked());
        // Clicking position 3 stores 3 and dismisses the dialog.
        list.performItemClick(null, 3, 3);
        assertEquals(3, app.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buyingPrimeWithTheBoxTickedStopsTheOffer() throws Exception {
        UpgradePrimeDialogActivity activity = SettingsTest.openRow("pref_upgrade_prime", UpgradePrimeDialogActivity.class);
        // With the box ticked, the action click must store no_show_popup_prime as true once posted
        // work has run.
        activity.noShowCheckBox.setChecked(true);
        activity.findViewById(R.id.action).performClick();
        idle();
        assertTrue(app.getSharedPreferences("launcher_extra_pre_name", 0).getBoolean("no_show_popup_prime", false));
        // A purchase handed to it is checked as the premium screens' are: unsigned, it is dropped;
        // once checked, the one-time product makes the user prime.
        ArrayList<com.android.billingclient.api.Purchase> bought = new ArrayList<>(Arrays.asList(new com.android.billingclient.api.Purchase(
                "{\"productId\":\"x_launcher_pro_onetime_buy\",\"purchaseToken\":\"t\"}", "")));
        // Response code 0 is the billing library's OK code, so the purchase is dropped by its own
        // check, not by a failed result.
        BillingManager.handlePurchaseResult(activity.billingHelper.billingManager, com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(), bought);
        assertFalse(com.jallevia.launcher.util.AppUtil.isPrimeUser(activity));
        // Handing the same list to the helper's onPurchasesUpdated is what makes the user prime.
        activity.billingHelper.onPurchasesUpdated(bought);
        assertTrue(com.jallevia.launcher.util.AppUtil.isPrimeUser(activity));
    }

    @Test
    public void resetPutsTheOriginalPictureBack() {
        // A 4 by 4 PNG is registered under a content URI so the cropper loads it as the original.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pictures/1");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        WallpaperCropperActivity activity = Robolectric.buildActivity(WallpaperCropperActivity.class,
                new Intent(app, WallpaperCropperActivity.class).setData(uri)).setup().get();
        // Shows a 2 by 2 bitmap so that a reset can be told apart by width.
        activity.cropImageView.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        ((ViewGroup) activity.cropImageView.getParent()).getChildAt(0).performClick();
        // The first child of the image's parent is the reset control; afterwards the view must
        // show the same original bitmap instance, 4 pixels wide.
        assertTrue(((BitmapDrawable) activity.cropImageView.getDrawable()).getBitmap() == activity.originalBitmap);
        assertEquals(4, activity.originalBitmap.getWidth());
    }

    @Test
    public void searchButtonOpensTheWallpaperSearch() {
        WallpaperTabActivity activity = StoreTabsTest.openWallpaperTab();
        activity.searchButton.performClick();
        // The search button starts the theme search screen with search_type set to wallpaper.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeSearchMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("wallpaper", started.getStringExtra("search_type"));
    }

    @Test
    public void ratingInTheStoreAndComingBackLaterEndsTheRateForPrimePrompt() {
        LauncherHelper2.rateClickCount = 0;
        ActivityController<Launcher> home = Robolectric.buildActivity(Launcher.class).setup();
        // Flushes the model's worker thread so its queued work is done before the prompt is shown.
        home.get().getModel().flushWorkerThread();
        assertTrue(LauncherHelper2.showPrimeRateDialog(home.get()));
        // The rate button opens the store page for this package, checked by the end of the data
        // string.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertTrue(shadowOf(home.get()).getNextStartedActivity().getDataString().endsWith("details?id=" + home.get().getPackageName()));
        // The user comes back from the store 11 s later.
        LauncherHelper2.rateDialogStartTime -= 11000;
        // Pausing and resuming runs the return check; with the start time moved 11000 ms back, the
        // rating counts and show_prime_rate_flag is stored false.
        home.pause().resume();
        assertFalse(PrefStore.of(home.get()).getBoolean("launcher_extra_pre_name", "show_prime_rate_flag", true));
    }
}
