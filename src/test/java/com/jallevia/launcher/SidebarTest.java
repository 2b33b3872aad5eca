/*
 * Drives the launcher's sidebar in Robolectric the way a user would: touch swipes on the workspace
 * open the sliding menu, clicks start activities, and the assertions read the view tree, stored
 * preferences and the recorded activity and service starts. The first test follows the sidebar
 * through asynchronous loading, its configured items, the editor round trip and closing. The
 * second follows the eye-protection screen from the overlay-permission dialog to a running filter
 * service and back off. Checks that follow asynchronous work come after LauncherTestSupport.idle
 * calls, which run the queued work first.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Switch;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.CustomViewAbove;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.slidingmenu.lib.SlidingMenu;
import com.weather.widget.WidgetWeatherActivity;
import com.model.x.launcher.R;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.sidebar.EyeProtectionService;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.CalendarEvent;
import unnamed.CalendarEventViewHolder;
import unnamed.CalendarEventsWidget;
import unnamed.CallbackDispatcherTest;

/** The sidebar left of the first desktop page, in the Launcher's sliding menu. */
@RunWith(RobolectricTestRunner.class)
public class SidebarTest {
    /**
     * Sends one horizontal drag as a down, a move and an up at y=100, with event times 0, 10 and
     * 20 ms, straight through dispatchTouchEvent.
     */
    private static void swipe(final View view, final float fromX, final float toX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void swipingRightOnTheFirstPageOpensTheSidebarWithItsItemsAndWeather() throws Exception {
        // Stores a Mail shortcut before the launcher starts, so the first page loads with an icon
        // whose click later appears in recent apps.
        LauncherTestSupport.shortcut("com.example.mail", "Mail", LauncherSettings$Favorites.CONTAINER_DESKTOP, 0, 0, 0);
        final Launcher launcher = LauncherTestSupport.start();
        LauncherTestSupport.icon(LauncherTestSupport.page(launcher, 0), "Mail").performClick();
        // Takes the starts recorded so far, including the Mail start, so the
        // getNextStartedActivity checks below see only starts made from the sidebar.
        LauncherTestSupport.started(launcher);
        // A semicolon-separated list of the sidebar's items in order; the checks below expect
        // theme, calendar and recent apps at positions 0, 1 and 2.
        launcher.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "theme;calendar;recent;").commit();
        WidgetWeatherActivity.getWeatherPrefs(launcher).edit().putString("weather_data", "{\"iconCode\":3}").commit();
        final SlidingMenu menu = launcher.getSlidingMenu();
        final SidebarLayoutCustom sidebar = LauncherTestSupport.find(menu, SidebarLayoutCustom.class);
        launcher.mWorkspace.snapToPage(0);
        // Drags from x=10 to half the workspace width, e.g. 10 to 540 on a 1080 px workspace.
        swipe(launcher.mWorkspace, 10, launcher.mWorkspace.getWidth() / 2f);
        assertTrue(menu.isMenuShowing());
        // Fully open means the content above the menu is shifted right by the whole menu width.
        assertEquals(menu.getWidth(), (int) LauncherTestSupport.find(menu, CustomViewAbove.class).getTranslationX());
        // Just after opening, the items are still loading, so the progress bar is present.
        assertNotNull(sidebar.progressBar);
        // Idle, flush the model's worker thread, then idle again: the second idle runs what the
        // worker posted back, and only then is the progress bar expected gone and the content
        // shown.
        LauncherTestSupport.idle(0);
        launcher.getModel().flushWorkerThread();
        LauncherTestSupport.idle(0);
        assertNull(sidebar.progressBar);
        assertEquals(View.VISIBLE, sidebar.contentView.getVisibility());
        assertEquals(3, sidebar.widgetList.getChildCount());
        assertTrue(sidebar.widgetList.getChildAt(0) instanceof ThemeFeedView);
        // The theme item's "more" opens the store's themes tab (TypedClickListener kind 23).
        ((ThemeFeedView) sidebar.widgetList.getChildAt(0)).moreButton.performClick();
        assertEquals(ThemeTabActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Each item is shown across the list at its one height (ItemHeightAdapter).
        for (int i = 0; i < 3; i++) {
            // Each item is expected at 180 dp in pixels (360 px at density 2) and at the list's
            // full width.
            assertEquals(Utilities.pxFromDp(180, launcher.getResources().getDisplayMetrics()), sidebar.widgetList.getChildAt(i).getHeight());
            assertEquals(sidebar.widgetList.getWidth(), sidebar.widgetList.getChildAt(i).getWidth());
        }
        // The calendar item: today's events (a row saying there are none), reloaded when the calendar changes.
        final CalendarEventsWidget calendar = (CalendarEventsWidget) sidebar.widgetList.getChildAt(1);
        // With no calendar provider registered yet, the item holds one placeholder event saying
        // there are none.
        assertEquals("No events today", ((CalendarEvent) calendar.events.get(0)).title);
        // Registers a provider under CalendarContract.AUTHORITY; notifyChange on the events URI
        // then makes the item reload, and idle runs that reload so the first row reads Dentist.
        Robolectric.buildContentProvider(CallbackDispatcherTest.OneEventCalendar.class).create(CalendarContract.AUTHORITY);
        launcher.getContentResolver().notifyChange(CalendarContract.Events.CONTENT_URI, null);
        LauncherTestSupport.idle(0);
        assertEquals("Dentist", ((CalendarEventViewHolder) calendar.eventList.findViewHolderForAdapterPosition(0)).title.getText().toString());
        // Recent apps: the app just started from the desktop; a tap starts it again.
        ((ViewGroup) sidebar.widgetList.getChildAt(2)).getChildAt(0).performClick();
        assertEquals("com.example.mail.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Weather data was stored before the sidebar opened; the search field is expected to carry
        // a start drawable.
        assertNotNull(sidebar.searchText.getCompoundDrawables()[0]);
        assertTrue(sidebar.isEnabled());

        sidebar.settingButton.performClick();
        // started() returns the recorded starts as class names, so the editor started by the
        // settings button comes first.
        assertEquals(SidebarEditActivity.class.getName(), LauncherTestSupport.started(launcher).get(0));

        // After the editor saved, the next opening rebuilds the list.
        launcher.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "wallpaper;").commit();
        // Writes a store configuration with two wallpapers, Sea and Sky, into the files directory
        // for the wallpaper item to read.
        java.nio.file.Files.write(new java.io.File(launcher.getFilesDir(), "wallpaper_config.json").toPath(), "{\"feed\":[{\"name\":\"Sea\"},{\"name\":\"Sky\"}]}".getBytes());
        // With the static changed flag set, the next showMenu rebuilds the list from "wallpaper;"
        // instead of keeping the three old items.
        SidebarLayoutCustom.changed = true;
        launcher.onBackPressed();
        assertFalse(menu.isMenuShowing());
        // Closing the sidebar also disables it.
        assertFalse(sidebar.isEnabled());
        menu.showMenu();
        // Lets the rebuild run before the list's children are counted.
        LauncherTestSupport.idle(0);
        assertEquals(1, sidebar.widgetList.getChildCount());
        assertTrue(sidebar.widgetList.getChildAt(0) instanceof WallpaperFeedView);
        // The wallpaper item shows the wallpapers of the store's saved configuration.
        assertEquals(2, ((WallpaperFeedView) sidebar.widgetList.getChildAt(0)).wallpaperDataBeans.size());

        // A swipe back towards the desktop closes the sidebar.
        swipe(menu, menu.getWidth() - 10, 10);
        assertFalse(menu.isMenuShowing());
    }

    @Test
    public void eyeButtonOpensEyeProtectionWhichAsksForTheOverlayPermissionThenTurnsTheFilterOnAndOff() {
        // Overlay permission starts denied, so the eye-protection screen is expected to open with
        // a permission dialog.
        ShadowSettings.setCanDrawOverlays(false);
        final Launcher launcher = LauncherTestSupport.start();
        launcher.mWorkspace.snapToPage(0);
        // Opens the sidebar as in the first test and waits for its content, since the
        // eye-protection button is found inside contentView.
        swipe(launcher.mWorkspace, 10, launcher.mWorkspace.getWidth() / 2f);
        LauncherTestSupport.idle(0);
        launcher.getModel().flushWorkerThread();
        LauncherTestSupport.idle(0);
        LauncherTestSupport.find(launcher.getSlidingMenu(), SidebarLayoutCustom.class).contentView.findViewById(R.id.sidebar_eye_protection).performClick();
        // The click only records a start intent; the test builds the activity from it and runs
        // setup so the dialog appears.
        final ActivityController<EyeProtectionActivity> screen = Robolectric.buildActivity(EyeProtectionActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        final EyeProtectionActivity activity = screen.get();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is expected to close the dialog, open the overlay-permission
        // settings for this package (data "package:" plus the name) and set permissionAsked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LauncherTestSupport.idle(0);
        final Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
        assertTrue(activity.permissionAsked[0]);
        assertFalse(dialog.isShowing());
        // Back from the permission screen with it granted, the switch puts the warm filter over the screen.
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing then resuming plays the return from the settings screen, now with overlays
        // allowed.
        screen.pause().resume();
        LauncherTestSupport.find(activity.getWindow().getDecorView(), Switch.class).performClick();
        // The switch only asks for the service; building it from the recorded intent and calling
        // create is what adds the filter view.
        final ServiceController<EyeProtectionService> service = Robolectric.buildService(EyeProtectionService.class, shadowOf(activity).getNextStartedService()).create();
        final ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().contains(service.get().filterView));
        // The filter window must be not-touchable so touches reach the apps beneath it.
        assertTrue((((WindowManager.LayoutParams) service.get().filterView.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        // Reopened, the screen shows it on; off stops the filter, which leaves the screen.
        final EyeProtectionActivity again = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        final Switch filter = LauncherTestSupport.find(again.getWindow().getDecorView(), Switch.class);
        assertTrue(filter.isChecked());
        // The launcher started again (as after a reboot) puts it back.
        final Launcher restarted = LauncherTestSupport.start();
        assertEquals(EyeProtectionService.class.getName(), shadowOf(restarted).getNextStartedService().getComponent().getClassName());
        filter.performClick();
        // Turning the switch off stops the service; destroy then runs its teardown, which removes
        // the filter view from the window manager.
        assertEquals(EyeProtectionService.class.getName(), shadowOf(again).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(windows.getViews().contains(service.get().filterView));
    }
}
